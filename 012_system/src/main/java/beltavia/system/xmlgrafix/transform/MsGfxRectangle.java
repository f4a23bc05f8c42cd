package beltavia.system.xmlgrafix.transform;

import beltavia.system.xmlgrafix.NpGraphElement;

/** A rectangle at start with size (width, height), filled or framed. */
public class MsGfxRectangle extends MsGfxElement {

	public NpGraphElement asGraphElement() {
		return createElement("rectangle");
	}
}
