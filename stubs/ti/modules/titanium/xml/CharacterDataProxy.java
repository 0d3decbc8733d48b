// Stand-in for the missing framework class ti.modules.titanium.xml.CharacterDataProxy: DOM character data (text,
// CDATA and comments).
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.CharacterData;

public class CharacterDataProxy extends NodeProxy
{
	public CharacterDataProxy(TiContext context, CharacterData node)
	{
		super(context, node);
	}

	private CharacterData data()
	{
		return (CharacterData) node;
	}

	public void appendData(String arg)
	{
		data().appendData(arg);
	}

	public void deleteData(int offset, int count)
	{
		data().deleteData(offset, count);
	}

	public String getData()
	{
		return data().getData();
	}

	public int getLength()
	{
		return data().getLength();
	}

	public void insertData(int offset, String arg)
	{
		data().insertData(offset, arg);
	}

	public void replaceData(int offset, int count, String arg)
	{
		data().replaceData(offset, count, arg);
	}

	public void setData(String value)
	{
		data().setData(value);
	}

	public String substringData(int offset, int count)
	{
		return data().substringData(offset, count);
	}
}
