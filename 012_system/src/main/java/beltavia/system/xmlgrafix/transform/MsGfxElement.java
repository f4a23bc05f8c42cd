package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsPoint;
import beltavia.system.ObjectId;
import beltavia.system.xmlgrafix.NpGraphElement;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Common part of the simple drawing elements (line, rectangle, text, image) that the module code
 * puts together point by point: start, size, colour, stroke, tooltip; toXmlElement gives the
 * &lt;graphic-element&gt; that MsCanvas draws.
 */
public abstract class MsGfxElement {

	protected MsPoint start = new MsPoint(0, 0);
	protected MsPoint size = new MsPoint(0, 0);
	protected String color = "black";
	protected boolean filled = false;
	protected int strokeSize = 1;
	protected String toolTip = "";
	protected String bezugsObjekt = "";
	protected boolean swing = true;

	public void setStart(MsPoint start) { this.start = start; }
	public void setSize(MsPoint size) { this.size = size; }
	public void setColor(String color) { this.color = color; }
	public void setFilled(boolean filled) { this.filled = filled; }
	public void setStrokeSize(int strokeSize) { this.strokeSize = strokeSize; }
	public void setToolTip(String toolTip) { this.toolTip = toolTip; }
	/** The object the element stands for ("Type:id"). */
	public void setBezugsObjekt(String objectId) { this.bezugsObjekt = objectId; }
	/** Drawn with Swing (the canvas always is); kept for the callers. */
	public void querySwing(boolean swing) { this.swing = swing; }

	/** The element with the common values set; the subclasses add their own. */
	protected NpGraphElement createElement(String type) {
		NpGraphElement e = new NpGraphElement();
		e.setType(type);
		e.setOriginX(start.getX());
		e.setOriginY(start.getY());
		e.setWidth(size.getX());
		e.setHeight(size.getY());
		e.setColor(color);
		e.setQueryFilled(filled ? "true" : "no fill");
		e.setStrokesize(strokeSize);
		e.setToolTipText(toolTip);
		if (bezugsObjekt != null && bezugsObjekt.indexOf(':') > 0)
			e.setBezugsObjekt(new ObjectId(bezugsObjekt));
		return e;
	}

	public abstract NpGraphElement asGraphElement();

	public XmlElement toXmlElement() {
		return asGraphElement().asXmlElement();
	}
}
