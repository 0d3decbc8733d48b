// Stand-in for the missing framework class ti.modules.titanium.xml.CommentProxy: a DOM comment.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Comment;

public class CommentProxy extends CharacterDataProxy
{
	public CommentProxy(TiContext context, Comment node)
	{
		super(context, node);
	}
}
