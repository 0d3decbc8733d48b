// Stand-in for the missing framework class ti.modules.titanium.xml.ProcessingInstructionProxy: a DOM processing instruction.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionProxy extends NodeProxy
{
	public ProcessingInstructionProxy(TiContext context, ProcessingInstruction node)
	{
		super(context, node);
	}

	public String getData()
	{
		return ((ProcessingInstruction) node).getData();
	}

	public String getTarget()
	{
		return ((ProcessingInstruction) node).getTarget();
	}

	public void setData(String data)
	{
		((ProcessingInstruction) node).setData(data);
	}
}
