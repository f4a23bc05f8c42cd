/*
 * Links a NutzenBogenGruppe and a ProduktEingabe on top of AbstractKalkulationsObject. Both
 * getters load their reference through the current Kalkulation's database before returning it,
 * while the setters only store the reference. childs and ivars append both links after the
 * superclass entries, in the same order.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractKalkulationsObject;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.NutzenBogenGruppe;
import beltavia.kalkulation.komponente.ProduktEingabe;
import beltavia.system.MsChilds;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;

public abstract class MBogenInstanceGenerated extends AbstractKalkulationsObject // generated-extends
{
  /**
   * Neither reference has an initializer, so both stay null until a setter or other code assigns
   * them.
   */
  protected NutzenBogenGruppe _nutzenBogenGruppe;
  protected ProduktEingabe _produktEingabe;


  public MBogenInstanceGenerated()
  {
    super();
  }

  public MBogenInstanceGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public MBogenInstanceGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }


  /**
   * Calls queryLoadObject on every read, not only the first, and returns the stored reference
   * itself.
   */
  public NutzenBogenGruppe getNutzenBogenGruppe()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_nutzenBogenGruppe);
    return _nutzenBogenGruppe;
  }

  public void setNutzenBogenGruppe(NutzenBogenGruppe gruppe)
  {
    _nutzenBogenGruppe = gruppe;
  }


  public ProduktEingabe getProduktEingabe()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_produktEingabe);
    return _produktEingabe;
  }

  /**
   * Stores the reference without loading it; loading happens later in getProduktEingabe.
   */
  public void setProduktEingabe(ProduktEingabe eingabe)
  {
    _produktEingabe = eingabe;
  }


  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    childs.add("NutzenBogenGruppe", _nutzenBogenGruppe);
    childs.add("ProduktEingabe", _produktEingabe);
    return childs;
  }

  
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.NutzenBogenGruppe", "nutzenBogenGruppe");
    ivars.add("beltavia.kalkulation.komponente.ProduktEingabe", "produktEingabe");
    return ivars;
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
