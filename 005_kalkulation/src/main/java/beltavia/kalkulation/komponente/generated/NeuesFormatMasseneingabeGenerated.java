/*
 * Adds an MsFormat attribute to MaterialMasseneingabe and registers it with the object framework:
 * childs() appends it under the name Format after the inherited children, and ivars() declares its
 * fully qualified class with the field name format. The field starts as a fresh MsFormat, created
 * after the superclass constructor returns.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsFormat;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class NeuesFormatMasseneingabeGenerated extends MaterialMasseneingabe
  {
		public NeuesFormatMasseneingabeGenerated()
  {
  super();
  };
		public NeuesFormatMasseneingabeGenerated(Integer anId)
  {
  this();
  setId(anId);
  };
		public NeuesFormatMasseneingabeGenerated(MsObject aParent)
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

	//============================ Getter- / Setter-Methoden ============================

	public MsFormat getFormat() { return(_format); }
	/**
	 * Replacing the reference means later childs() calls report the new object; passing null
	 * leaves the attribute null.
	 */
	public void setFormat(MsFormat aFormat) { _format =aFormat; }


	//============================ MpObject Methoden ============================

	public MsChilds childs()
    	{
        MsChilds childs = super.childs();
		childs.add("Format", _format);
		return(childs);
        }

	//============================ MpObject Methoden ============================

    public MsIvars ivars()
        {
        MsIvars ivars = super.ivars();
		ivars.add("beltavia.system.MsFormat", "format");
		return(ivars);
        }
}
