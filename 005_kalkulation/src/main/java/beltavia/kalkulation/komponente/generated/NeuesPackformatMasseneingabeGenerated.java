/*
 * Adds three value attributes to MaterialMasseneingabe, format, füllhöhe and grammGewicht, each
 * created with the object so none starts null. The getters return the held objects directly; the
 * object-typed setters replace them, and the Integer and int setters write into the current
 * MsInteger. childs() and ivars() append one entry per attribute after the inherited ones.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class NeuesPackformatMasseneingabeGenerated extends MaterialMasseneingabe
  {
		public NeuesPackformatMasseneingabeGenerated()
  {
  super();
  };

		public NeuesPackformatMasseneingabeGenerated(Integer anId)
  {
  this();
  setId(anId);
  };

		public NeuesPackformatMasseneingabeGenerated(MsObject aParent)
  {
  this();
  setParent(aParent);
  };


//============================ Hilfsmethoden ============================

	public String infoString()
    	{
    	return super.infoString();
      }


//============================ Attribute ============================

	protected MsFormat _format = new MsFormat();
	protected MsFixedDecimal _füllhöhe = new MsFixedDecimal();
	protected MsInteger _grammGewicht = new MsInteger();

	//============================ Getter- / Setter-Methoden ============================

	public MsFormat getFormat() { return(_format); }
	public void setFormat(MsFormat aFormat) { _format =aFormat; }

	public MsFixedDecimal getFüllhöhe() { return(_füllhöhe); }
	public void setFüllhöhe(MsFixedDecimal aFüllhöhe) { _füllhöhe =aFüllhöhe; }

	public MsInteger getGrammGewicht() { return(_grammGewicht); }
	public void setGrammGewicht(MsInteger aGrammGewicht) { _grammGewicht =aGrammGewicht; }
	/**
	 * Both number overloads mutate the MsInteger currently held: after setGrammGewicht(m) with an
	 * MsInteger m, setGrammGewicht(500) changes the value of m. If null was stored through the
	 * MsInteger overload, these overloads throw NullPointerException.
	 */
	public void setGrammGewicht(Integer aGrammGewicht) { _grammGewicht.set(aGrammGewicht); }
	public void setGrammGewicht(int aGrammGewicht) { _grammGewicht.set(aGrammGewicht); }


	//============================ MpObject Methoden ============================

	public MsChilds childs()
    	{
        MsChilds childs = super.childs();
		childs.add("Format", _format);
		// The child name Füllhöhe and the ivars() field name füllhöhe keep the umlauts of the Java
		// field, so lookups must use the same spelling.
		childs.add("Füllhöhe", _füllhöhe);
		childs.add("GrammGewicht", _grammGewicht);
		return(childs);
        }

	//============================ MpObject Methoden ============================

    public MsIvars ivars()
        {
        MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFormat", "format");
		ivars.add("beltavia.system.MsFixedDecimal", "füllhöhe");
		ivars.add("beltavia.system.MsInteger", "grammGewicht");
		return(ivars);
        }
}
