package beltavia.system.xmlgrafix.transform;

import beltavia.system.xmlmessages.XmlElement;

/**
 * The general drawing: a description whose &lt;document&gt; already holds the drawing elements
 * (MsTransformer.addImageSizeTo/addRectangleTo/addTextTo) is put into the canvas form as it is.
 */
public class MsTransformGrafixAll extends MsTransformGrafix {

	public XmlElement createGraphics(XmlElement graphDescription) {
		XmlElement document = find(graphDescription, "document");
		if (document == null)
			document = graphDescription;
		XmlElement size = document.getChild("imageSize");
		newDrawing("document", intValue(size, "width"), intValue(size, "height"));
		for (XmlElement e : children(document, "graphic-element"))
			elements.addXmlElement(e.copy());
		return items;
	}
}
