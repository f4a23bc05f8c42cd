/*
 * Holds a sheet number together with the front and back colour usage of one machine sheet, as
 * plain fields with no database registration.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsObject;

public class MaschinenBogenFarbParameter extends MsObject
{
	protected int nummer;
	protected int formenVorderSeite;
	protected int formenRückSeite; 
	protected UsedColors farbverbrauchVorderSeite;
	protected UsedColors farbverbrauchRückSeite;
		
    public MaschinenBogenFarbParameter()
    {
        super();
    }
		
		public MaschinenBogenFarbParameter(MsObject parent,
			int nummer,
			UsedColors farbverbrauchVorderSeite,
			UsedColors farbverbrauchRückSeite)
		{
				// The parent argument is not passed on. Only the number and the two usages are
				// stored.
				this();
				this.nummer = nummer;
				this.farbverbrauchVorderSeite = farbverbrauchVorderSeite;
				this.farbverbrauchRückSeite = farbverbrauchRückSeite;
		}
}
