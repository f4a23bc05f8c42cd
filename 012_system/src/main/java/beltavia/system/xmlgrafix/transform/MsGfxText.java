package beltavia.system.xmlgrafix.transform;

import beltavia.system.MsPoint;
import beltavia.system.xmlgrafix.NpGraphElement;

/** A text at x,y (top left); with a size it is aligned in that box. */
public class MsGfxText extends MsGfxElement {

	protected String chars;
	protected String alignment = "left";
	protected String font = "arial";
	protected int fontSize = 12;

	public MsGfxText(String chars, int x, int y) {
		this.chars = chars;
		start = new MsPoint(x, y);
	}

	public void setAlignment(String alignment) { this.alignment = alignment; }

	public NpGraphElement asGraphElement() {
		NpGraphElement e = createElement("text");
		e.setChars(chars);
		e.setAlignment(alignment);
		e.setFont(font);
		e.setFontSize(fontSize);
		return e;
	}
}
