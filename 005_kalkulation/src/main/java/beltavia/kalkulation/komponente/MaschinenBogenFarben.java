/*
 * A collection whose elements are read back as MaschinenBogenFarbParameter.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAbstractCollection;

public class MaschinenBogenFarben extends MsAbstractCollection
{
		
    public MaschinenBogenFarben()
    {
        super();
    }

    public MaschinenBogenFarben(java.lang.Integer id)
    {
        super(id);
    }

    public MaschinenBogenFarben(beltavia.system.MsObject parent)
    {
        super(parent);
    }

    public MaschinenBogenFarben(boolean dummy) {
        super(dummy);
    }
		
		public MaschinenBogenFarbParameter get(int index)
		{
				// Casts the stored element, so an element of any other type throws
				// ClassCastException.
				return (MaschinenBogenFarbParameter) super.elements.get(index);
		}
}
