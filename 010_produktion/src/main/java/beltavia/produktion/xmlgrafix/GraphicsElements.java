/*
 * Collection of GraphicsElement entries on MsAbstractCollection; the constructors forward to the
 * superclass, and get(i) casts the stored entry, so any other entry type throws
 * ClassCastException.
 */
package beltavia.produktion.xmlgrafix;

import beltavia.system.MsAbstractCollection;
import beltavia.system.MsObject;

public class GraphicsElements extends MsAbstractCollection {

    public GraphicsElements() {
        super();
    }

    public GraphicsElements(boolean b) {
        super(b);
    }

    public GraphicsElements(MsObject object) {
        super(object);

    }

    public GraphicsElements(Integer i) {
        super(i);
    }

    public GraphicsElement get(int i) {
        return (GraphicsElement) super.elements.get(i);
    }
}
