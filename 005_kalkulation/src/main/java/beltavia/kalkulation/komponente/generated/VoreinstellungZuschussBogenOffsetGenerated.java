/*
 * Adds a single VoreinstellungZuschuss reference for pre-cutting on top of
 * VoreinstellungZuschussEndlos. Its getter loads the reference through the current Kalkulation's
 * database before returning it. childs() and ivars() each append one entry after everything the
 * superclass contributes.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.VoreinstellungZuschuss;
import beltavia.kalkulation.komponente.VoreinstellungZuschussEndlos;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public abstract class VoreinstellungZuschussBogenOffsetGenerated extends  VoreinstellungZuschussEndlos
{
	protected VoreinstellungZuschuss _vorschneiden = null;	

		public VoreinstellungZuschussBogenOffsetGenerated() { super();}

	public VoreinstellungZuschussBogenOffsetGenerated(Integer id) {
		this();
		setId(id);
		}

	public VoreinstellungZuschussBogenOffsetGenerated(MsObject parent) {
		this();
		setParent(parent);
		}


	/**
	 * Throws ClassCastException if Kalkulation.getKalkulation() is not an MsKomponentenObject.
	 */
	public VoreinstellungZuschuss getVorschneiden() { ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().queryLoadObject(_vorschneiden);return this._vorschneiden;}

	public void setVorschneiden(VoreinstellungZuschuss zuschuss) {_vorschneiden = zuschuss;}

	/**
	 * The inherited children come first, so "Vorschneiden" follows all entries of
	 * VoreinstellungZuschussEndlos.
	 */
	public MsChilds childs()
	 {MsChilds childs = super.childs();
		childs.add("Vorschneiden",_vorschneiden);

		return childs;
	}

	public MsIvars ivars()
	{
		MsIvars ivars = super.ivars();
		ivars.add("beltavia.kalkulation.komponente.VoreinstellungZuschuss", "vorschneiden");

		return ivars;
	}

	public String infoString() {
		return super.infoString();}
}
