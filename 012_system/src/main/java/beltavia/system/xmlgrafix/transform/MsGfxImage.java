package beltavia.system.xmlgrafix.transform;

import beltavia.system.xmlgrafix.NpGraphElement;

/** An image (URL) drawn into the box at start with size. */
public class MsGfxImage extends MsGfxElement {

	protected String url = "";

	public void setUrl(String url) { this.url = url; }

	public NpGraphElement asGraphElement() {
		NpGraphElement e = createElement("image");
		e.setURL(url);
		return e;
	}
}
