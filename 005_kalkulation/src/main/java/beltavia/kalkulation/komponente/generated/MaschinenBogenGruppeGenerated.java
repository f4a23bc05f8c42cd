/*
 * Holds the data of a MaschinenBogenGruppe: references to a Maschinenklasse, a DruckverfahrenTyp,
 * an AbstractDruckmaschine and a FalzBogenGruppe, plus integer and text values, an MsAnordnung and
 * an MBogenInstances collection. The reference getters load their target through the current
 * Kalkulation database on every read. The value and collection getters hand out the stored wrapper
 * directly. childs and ivars list all eleven fields in the same order after the superclass
 * entries, and importData, getAlleFelder and getAsListenElement only delegate to the superclass.
 */
package beltavia.kalkulation.komponente.generated;

import beltavia.kalkulation.komponente.AbstractBereichObjectWithIndex;
import beltavia.kalkulation.komponente.AbstractDruckmaschine;
import beltavia.kalkulation.komponente.DruckverfahrenTyp;
import beltavia.kalkulation.komponente.FalzBogenGruppe;
import beltavia.kalkulation.komponente.Kalkulation;
import beltavia.kalkulation.komponente.MBogenInstances;
import beltavia.kalkulation.komponente.Maschinenklasse;
import beltavia.system.ImportedData;
import beltavia.system.MsAnordnung;
import beltavia.system.MsChilds;
import beltavia.system.MsCollection;
import beltavia.system.MsInteger;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectIds;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;

public abstract class MaschinenBogenGruppeGenerated extends AbstractBereichObjectWithIndex // generated-extends
{
  /**
   * The four reference fields (this one, _verfahren, _apl and _falzbogenGruppe) have no
   * initializer and stay null until set. All other fields are created with the object.
   */
  protected Maschinenklasse _klasse;
  protected MsInteger _nutzen = new MsInteger();
  protected DruckverfahrenTyp _verfahren;
  protected MsAnordnung _anordnung = new MsAnordnung();
  protected AbstractDruckmaschine _apl;
  protected MsInteger _anzahlBögen = new MsInteger();
  protected FalzBogenGruppe _falzbogenGruppe;
  protected MsInteger _greiferkante = new MsInteger();
  protected MsInteger _kontrollstreifen = new MsInteger();
  protected MsString _farben = new MsString();
  /**
   * Created with this object as its parent, so the instances collection exists from construction
   * onward and is tied to this group.
   */
  protected MBogenInstances _instances = new MBogenInstances(this);


  public MaschinenBogenGruppeGenerated()
  {
    super();
  }

  public MaschinenBogenGruppeGenerated(Integer id)
  {
    this();
    setId(id);
  }


  public MaschinenBogenGruppeGenerated(MsObject parent)
  {
    this();
    setParent(parent);
  }


  /**
   * Runs queryLoadObject on the stored class before returning it. getVerfahren, getApl and
   * getFalzbogenGruppe follow the same pattern.
   */
  public Maschinenklasse getKlasse()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_klasse);
    return _klasse;
  }

  public void setKlasse(Maschinenklasse maschinenklasse)
  {
    _klasse = maschinenklasse;
  }


  public MsInteger getNutzen()
  {
    return _nutzen;
  }

  /**
   * Replaces the wrapper, while the Integer and int overloads below write into the current
   * wrapper. The same split applies to anzahlBögen, greiferkante, kontrollstreifen and farben.
   */
  public void setNutzen(MsInteger value)
  {
    _nutzen = value;
  }

  public void setNutzen(Integer value)
  {
    _nutzen.set(value);
  }

  public void setNutzen(int value)
  {
    _nutzen.set(value);
  }


  public DruckverfahrenTyp getVerfahren()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_verfahren);
    return _verfahren;
  }

  public void setVerfahren(DruckverfahrenTyp typ)
  {
    _verfahren = typ;
  }


  public MsAnordnung getAnordnung()
  {
    return _anordnung;
  }

  /**
   * Only an MsAnordnung overload exists, so changing the arrangement means either replacing the
   * wrapper or changing the one returned by getAnordnung.
   */
  public void setAnordnung(MsAnordnung anordnung)
  {
    _anordnung = anordnung;
  }


  public AbstractDruckmaschine getApl()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_apl);
    return _apl;
  }

  public void setApl(AbstractDruckmaschine druckmaschine)
  {
    _apl = druckmaschine;
  }


  public MsInteger getAnzahlBögen()
  {
    return _anzahlBögen;
  }

  public void setAnzahlBögen(MsInteger value)
  {
    _anzahlBögen = value;
  }

  public void setAnzahlBögen(Integer value)
  {
    _anzahlBögen.set(value);
  }

  public void setAnzahlBögen(int value)
  {
    _anzahlBögen.set(value);
  }


  public FalzBogenGruppe getFalzbogenGruppe()
  {
    Kalkulation.getKalkulation().getDatabase().queryLoadObject(_falzbogenGruppe);
    return _falzbogenGruppe;
  }

  public void setFalzbogenGruppe(FalzBogenGruppe gruppe)
  {
    _falzbogenGruppe = gruppe;
  }


  public MsInteger getGreiferkante()
  {
    return _greiferkante;
  }

  public void setGreiferkante(MsInteger value)
  {
    _greiferkante = value;
  }

  public void setGreiferkante(Integer value)
  {
    _greiferkante.set(value);
  }

  public void setGreiferkante(int value)
  {
    _greiferkante.set(value);
  }


  public MsInteger getKontrollstreifen()
  {
    return _kontrollstreifen;
  }

  public void setKontrollstreifen(MsInteger value)
  {
    _kontrollstreifen = value;
  }

  public void setKontrollstreifen(Integer value)
  {
    _kontrollstreifen.set(value);
  }

  public void setKontrollstreifen(int value)
  {
    _kontrollstreifen.set(value);
  }


  public MsString getFarben()
  {
    return _farben;
  }

  public void setFarben(MsString value)
  {
    _farben = value;
  }

  public void setFarben(String value)
  {
    _farben.set(value);
  }


  /**
   * Fills the existing collection from the argument instead of swapping the field. The
   * MBogenInstances created with this as parent therefore stays the one returned by getInstances.
   */
  public void setInstances(MsCollection collection)
  {
    _instances.fillFrom(collection);
  }
  
  /**
   * Returns the collection without a database load; each element is loaded when it is read through
   * the collection's get method.
   */
  public MBogenInstances getInstances()
  {
    return _instances;
  }


  /**
   * Appends all eleven fields under capitalised names in declaration order. Reference entries pass
   * the raw field, which may still be null and is not loaded here.
   */
  public MsChilds childs()
  {
    MsChilds childs = super.childs();
    childs.add("Klasse", _klasse);
    childs.add("Nutzen", _nutzen);
    childs.add("Verfahren", _verfahren);
    childs.add("Anordnung", _anordnung);
    childs.add("Apl", _apl);
    childs.add("AnzahlBögen", _anzahlBögen);
    childs.add("FalzbogenGruppe", _falzbogenGruppe);
    childs.add("Greiferkante", _greiferkante);
    childs.add("Kontrollstreifen", _kontrollstreifen);
    childs.add("Farben", _farben);
    childs.add("Instances", _instances);
    return childs;
  }

  
  /**
   * Lists the same eleven fields as childs, in the same order, each as a fully qualified class
   * name and a lowercase field name. Adding a field to only one of the two methods would leave the
   * lists out of step.
   */
  public MsIvars ivars()
  {
    MsIvars ivars = super.ivars();
    ivars.add("beltavia.kalkulation.komponente.Maschinenklasse", "klasse");
    ivars.add("beltavia.system.MsInteger", "nutzen");
    ivars.add("beltavia.kalkulation.komponente.DruckverfahrenTyp", "verfahren");
    ivars.add("beltavia.system.MsAnordnung", "anordnung");
    ivars.add("beltavia.kalkulation.komponente.AbstractDruckmaschine", "apl");
    ivars.add("beltavia.system.MsInteger", "anzahlBögen");
    ivars.add("beltavia.kalkulation.komponente.FalzBogenGruppe", "falzbogenGruppe");
    ivars.add("beltavia.system.MsInteger", "greiferkante");
    ivars.add("beltavia.system.MsInteger", "kontrollstreifen");
    ivars.add("beltavia.system.MsString", "farben");
    ivars.add("beltavia.kalkulation.komponente.MBogenInstances", "instances");
    return ivars;
  }

  
  /**
   * Adds no import handling of its own and leaves all reading of the XmlElement to the superclass.
   */
  public void importData(ImportedData contenaner, XmlElement xml)
  {
    super.importData(contenaner, xml);
  }

  
  public NamedObjectIds getAlleFelder()
  {
    return super.getAlleFelder();
  }
  
  public String getAsListenElement(ListenElement liste)
  {
    return super.getAsListenElement(liste);
  }

  
  public String infoString()
  {
    return super.infoString();
  }
  
}
