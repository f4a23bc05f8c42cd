/*
 * Adds two text fields, a short name and a designation, to MaterialMasseneingabe. Both are
 * MsString wrappers created with the object. childs and ivars append them after the superclass
 * entries: childs under capitalised names, ivars with the wrapper's class name and a lowercase
 * field name.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.MaterialMasseneingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;

public abstract class LogischesMaterialMasseneingabeGenerated extends MaterialMasseneingabe // generated-extends
{
  protected MsString _kurzname = new MsString();
  protected MsString _bezeichnung = new MsString();


  public LogischesMaterialMasseneingabeGenerated()
  {
    super();
  }

  public LogischesMaterialMasseneingabeGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public LogischesMaterialMasseneingabeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }


  public MsString getKurzname()
  {
    return _kurzname;
  }

  /**
   * Replaces the wrapper object, whereas setKurzname(String) writes into the current one. A caller
   * holding the previous wrapper from getKurzname keeps seeing the old text; setBezeichnung
   * follows the same split.
   */
  public void setKurzname(MsString value)
  {
    _kurzname = value;
  }

  public void setKurzname(String value)
  {
    _kurzname.set(value);
  }

  public MsString getBezeichnung()
  {
    return _bezeichnung;
  }

  public void setBezeichnung(MsString value)
  {
    _bezeichnung = value;
  }

  public void setBezeichnung(String value)
  {
    _bezeichnung.set(value);
  }


  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    childs.add("Kurzname", _kurzname);
    childs.add("Bezeichnung", _bezeichnung);
    return childs;
  }

  
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.system.MsString", "kurzname");
    ivars.add("beltavia.system.MsString", "bezeichnung");
    return ivars;
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
