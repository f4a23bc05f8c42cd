/*
 * Holds four extra values on top of TwPositionenFrame: two MsAmount values, one MsFixedDecimal and
 * one ObjectId. Each field has a getter and a setter that swaps the held object. childs() and
 * ivars() add these four fields after the parent's entries and in the same order. childs() keys
 * each field by its name with an uppercase first letter, and ivars() pairs the type name with the
 * lowercase field name. The remaining overrides only forward to the parent.
 */
package beltavia.verkauf.komponente.generated;

import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsChilds;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsIvars;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.schickimicki.ListenElement;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.verkauf.komponente.TwPositionenFrame;

public abstract class VerkMahnungGenerated extends TwPositionenFrame
{
  /**
   * Each field starts as a fresh empty instance, so a getter returns a non-null object unless a
   * setter has been given null.
   */
  protected MsAmount _mahnGebühr = new MsAmount ();
  protected MsFixedDecimal _verzugsZinsen = new MsFixedDecimal ();
  protected MsAmount _offenerMahnGebühr = new MsAmount ();
  protected ObjectId _geldMahnVerbindlichkeit = new ObjectId ();
  

  public VerkMahnungGenerated () {}
  

  public VerkMahnungGenerated (final Integer pId)
  {
    this();
    
    setId(pId);
  }


  public VerkMahnungGenerated (final MsObject pParent)
  {
    this();

    setParent(pParent);
  }

  
  /**
   * Returns the held object itself, so changes made through it also show up in what childs()
   * reports.
   */
  public MsAmount getMahnGebühr ()
  {
    return _mahnGebühr;
  }
  
  
  /**
   * Replaces the held reference instead of copying the value, so later calls to childs() report
   * the new object.
   */
  public void setMahnGebühr (final MsAmount pMahnGebühr)
  {
    _mahnGebühr = pMahnGebühr;
  }


  public MsFixedDecimal getVerzugsZinsen ()
  {
    return _verzugsZinsen;
  }
  
  
  public void setVerzugsZinsen (final MsFixedDecimal pVerzugsZinsen)
  {
    _verzugsZinsen = pVerzugsZinsen;
  }


  public MsAmount getOffenerMahnGebühr ()
  {
    return _offenerMahnGebühr;
  }
  
  
  public void setOffenerMahnGebühr (final MsAmount pOffenerMahnGebühr)
  {
    _offenerMahnGebühr = pOffenerMahnGebühr;
  }


  public ObjectId getGeldMahnVerbindlichkeit ()
  {
    return _geldMahnVerbindlichkeit;
  }
  
  
  public void setGeldMahnVerbindlichkeit (final ObjectId pGeldMahnVerbindlichkeit)
  {
    _geldMahnVerbindlichkeit = pGeldMahnVerbindlichkeit;
  }


  /**
   * Appends the four fields after the parent's children, keyed by the field name with an uppercase
   * first letter; for example _mahnGebühr goes under "MahnGebühr".
   */
  @Override
  public MsChilds childs ()
  {
    final MsChilds erg = super.childs();
    
    erg.add("MahnGebühr", _mahnGebühr);
    erg.add("VerzugsZinsen", _verzugsZinsen);
    erg.add("OffenerMahnGebühr", _offenerMahnGebühr);
    erg.add("GeldMahnVerbindlichkeit", _geldMahnVerbindlichkeit);
    
    return erg;
  }
  
  
  /**
   * Adds one entry per field in the same order as childs(), pairing the canonical class name of
   * its type with the lowercase field name.
   */
  @Override
  public MsIvars ivars ()
  {
    final MsIvars erg = super.ivars();

    erg.add(MsAmount.class.getCanonicalName(), "mahnGebühr");
    erg.add(MsFixedDecimal.class.getCanonicalName(), "verzugsZinsen");
    erg.add(MsAmount.class.getCanonicalName(), "offenerMahnGebühr");
    erg.add(ObjectId.class.getCanonicalName(), "geldMahnVerbindlichkeit");
    
    return erg;
  }
  
  
  /**
   * Like getAlleFelder, getAsListenElement and infoString below, this forwards unchanged to the
   * parent and adds no step of its own.
   */
  @Override
  public void importData (final ImportedData pImportedData, final XmlElement pDataMessage)
  {
    super.importData(pImportedData, pDataMessage);
  }
  
  
  @Override
  public NamedObjectIds getAlleFelder ()
  {
    return super.getAlleFelder();
  }
  
  
  @Override
  public String getAsListenElement (final ListenElement pListenElement)
  {
    return super.getAsListenElement(pListenElement);
  }
  
  
  @Override
  public String infoString ()
  {
    return super.infoString();
  }
}
