/*
 * Graphic base object on MsObject that adds protected integer x and y coordinates; each
 * constructor passes its argument unchanged to the matching MsObject constructor.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.system.MsObject;

public class GraphicsElement extends MsObject {

    protected int x;
    protected int y;

    public GraphicsElement() {
        super();
    }

    public GraphicsElement(int i) {
        super(i);
    }

    public GraphicsElement(MsObject object) {
        super(object);
    }

    public GraphicsElement(Integer i) {
        super(i);
    }

    public GraphicsElement(boolean b) {
        super(b);
    }
}
