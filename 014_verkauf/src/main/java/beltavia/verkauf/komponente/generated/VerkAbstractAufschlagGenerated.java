/*
 * Adds a single fixed-decimal field, _aufschlag, to AbstractVerkaufsObject and registers it in the
 * inherited child and ivar lists. The remaining overrides only delegate to the superclass.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.AbstractVerkaufsObject;

public abstract class VerkAbstractAufschlagGenerated
  extends AbstractVerkaufsObject
{
  protected MsFixedDecimal _aufschlag;

  public VerkAbstractAufschlagGenerated()
  {
    super();
    // Created here so that getAufschlag returns a wrapper rather than null before any setter runs.
    _aufschlag = new MsFixedDecimal();
  }

  public VerkAbstractAufschlagGenerated(Integer id)
  {
    this();
    // this() runs first, so _aufschlag exists before the id is assigned.
    setId(id);
  }

  public VerkAbstractAufschlagGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }

  public MsFixedDecimal getAufschlag()
  {
    return _aufschlag;
  }

  /**
   * Replaces the wrapper object itself, so references returned earlier by getAufschlag keep the
   * old value.
   */
  public void setAufschlag(MsFixedDecimal aufschlag)
  {
    _aufschlag = aufschlag;
  }

  @Override public MsChilds childs()
  {
    MsChilds childs = super.childs() ;
    childs.add("Aufschlag", _aufschlag) ;
    return childs ;
  }

  @Override public MsIvars ivars()
  {
    MsIvars ivars = super.ivars() ;
    // Matches the childs entry "Aufschlag": the type is given fully qualified and the field name
    // has no leading underscore.
    ivars.add("beltavia.system.MsFixedDecimal", "aufschlag") ;
    return ivars ;
  }

  @Override public void importData(ImportedData data, XmlElement element)
  {
    super.importData(data, element);
  }

  @Override public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }

  @Override public String getAsListenElement(ListenElement element)
  {
    return super.getAsListenElement(element);
  }

  @Override public String infoString()
  {
    return super.infoString();
  }

}
