/*
 * Collection of printing machines that picks machines by sheet format, machine class and number of
 * print passes. Elements are read through getDruckmaschine, which passes each element to the
 * database's queryLoadObject before returning it, or through getApl of AbstractApls. The getApl
 * calls rely on a cast that assumes this collection is also an AbstractApls. Several searches
 * start from index 0 as the fallback result and treat it differently from the rest, so element
 * order matters. Subclasses supply getDruckId and the filtered sub-collections.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.AbstractDruckMaschinenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

public abstract class AbstractDruckMaschinen
extends AbstractDruckMaschinenGenerated {
public AbstractDruckMaschinen() {
  super();
}
public AbstractDruckMaschinen(MsObject parent) {
  super(parent);
}
public AbstractDruckMaschinen(Integer objectId) {
  super(objectId);
}
public void appendLeistungenAsXmlTo(XmlElement systemNode) {
  ((AbstractApls)this).getKategorie().appendLeistungenAsXmlTo(systemNode,false);
}
public AlleFarbFue4cher getAlleFarbfächer(){
  return new AlleFarbFue4cher(parent());
}
/**
 * A machine contributes its class only if it is active and its maximum print format passes
 * greaterOrEqualWithoutOrientation against the given format. The test reads getDruckmaschine(i),
 * but the class is taken from getApl(i) at the same index, and classes are added through queryAdd.
 */
public Maschinenklassen getAlleMaschinenklassen(MsFormat format) {
  Maschinenklassen list=new Maschinenklassen();
  for (int i=0; i<size(); i++) {
    if ((getDruckmaschine(i).isAktiv()) && (getDruckmaschine(i).getMaxDruckformat().greaterOrEqualWithoutOrientation(format))) {
       ((MsAbstractCollection)list).queryAdd(((AbstractApls)this).getApl(i).getKlasse());
    }
  }
  return list;
}
public AbstractApl searchAplFor(MsFormat format) {
  return getAplFor(format);
}
/**
 * Index 0 is the fallback. From index 1 on, the machine with the smallest maximum area (width
 * times height) that accepts the format wins. Example: areas of 700×1000 = 700000 and 520×720 =
 * 374400 both fit, so the second machine is chosen. If nothing after index 0 fits, an error is
 * printed and apl 0 is returned.
 */
public AbstractApl getAplFor(MsFormat format) {
  AbstractApl result=((AbstractApls)this).getApl(0);

  int minFläche=99999999;
  int fläche;
  for (int i=1; i<size(); i++) {
    if (((AbstractApls)this).getApl(i).isFormatOk(format)) {
      fläche=((AbstractApls)this).getApl(i).getMaxFormat().getWidth()*((AbstractApls)this).getApl(i).getMaxFormat().getHeight();
      if (fläche<minFläche) {
        result=((AbstractApls)this).getApl(i);
        minFläche=fläche;
      }
    }
  }
  if (result.equals(((AbstractApls)this).getApl(0))) {
    MsSystem.printError(new StringBuffer("AbstractApls getAplFor(LeistungDescription, Format) - no druckmaschine found: ").append(" - ").append(format).toString());
  }
  return result;
}
public abstract AbstractDruckMaschinen getAplsForEndformat(MsFormat format);
public abstract AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse k,MsFormat formatNutzen, MsFormat formatBogen);
/**
 * Starts from index 0, whether or not it is active, and keeps the last active machine whose
 * maximum print format is greater than or equal to the current best.
 */
public AbstractApl getAplWithMaxFormat() {
  AbstractDruckmaschine result=getDruckmaschine(0);
  for (int i=1; i<size(); i++)
    if (getDruckmaschine(i).isAktiv() && getDruckmaschine(i).getMaxDruckformat().greaterOrEqualWithoutOrientation(result.getMaxDruckformat()))
      result=getDruckmaschine(i);

  return result;
}
public abstract int getDruckId();
/**
 * An empty collection logs an error and falls back to the first apl of the whole category.
 * Otherwise the machine with the fewest print passes wins, and ties go to fewer Druckwerke.
 * Example: two fitting machines needing 2 passes, with 4 and 2 Druckwerke, yield the second. Index
 * 0 is the starting result even if its format does not fit. It is also what comes back if no
 * fitting machine beats the starting value of 100 passes.
 */
public AbstractDruckmaschine getBestAplFor(MaschinenBuf6gen maschinenBogen, MsFormat formatBogen) {
  int druckgänge;
  int minDruckgänge;

  if (isEmpty()) {
    MsSystem.printError(new StringBuffer("AbstractDruckmaschinen getBestAplFor(maschinenbögen) - no druckmaschine found: ").append(" - ").append(formatBogen).toString());
    return (AbstractDruckmaschine)((AbstractApls)this).getKategorie().getApls().getApl(0);
  }
  else {
    AbstractDruckmaschine result=getDruckmaschine(0);
    minDruckgänge=100;
    for (int i=0; i<size(); i++)
    if (((AbstractApls)this).getApl(i).isFormatOk(formatBogen)) {
      druckgänge=getDruckmaschine(i).calcDruckgänge(maschinenBogen);
      if ((druckgänge<minDruckgänge) || (druckgänge==minDruckgänge && getDruckmaschine(i).getDruckwerke().size() < result.getDruckwerke().size()))  {
        minDruckgänge=druckgänge;
        result=getDruckmaschine(i);
      }
    }

    return result;
  }
}
public abstract AbstractDruckMaschinen getAplsForKlasse(Maschinenklasse klasse);
/**
 * The element is handed to queryLoadObject before being returned, so callers of this method get
 * machines through the database.
 */
public AbstractDruckmaschine getDruckmaschine(int i) {
  AbstractDruckmaschine theApl= (AbstractDruckmaschine)elements.get(i);
  Kalkulation.getKalkulation().getDatabase().queryLoadObject(theApl);
  return theApl;
}
// Tries sheet layouts from the largest page count down; 4 pages is the minimum
public int calcMaxSeitenProFalzbogen(MsFormat formatEndformat,MsFormat formatBogen) {
  // The performance description is looked up once by this collection's getDruckId and reused for
  // every layout check below.
  LeistungDescription description=((AbstractApls)this).getLeistungDescriptions().searchId(getDruckId());
  // Example: if a machine accepts the end format scaled 2×2, but none accepts 4×4, 4×2 or 2×4, the
  // result is 8.
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 4, 4), formatBogen))
    return 32;
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 4, 2), formatBogen))
    return 16;
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 2, 4), formatBogen))
    return 16;
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 2, 2), formatBogen))
    return 8;
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 2, 1), formatBogen))
    return 4;
  if (((AbstractApls)this).hasAplFor(description, MsFormat.mul(formatEndformat, 1, 2), formatBogen))
    return 4;
  return 4;
}
/**
 * An active machine replaces the current result when its print format is at least as large, or
 * when the current result is the default apl. So a default machine at index 0 yields to the next
 * active machine.
 */
public MsFormat getMaxFormat() {
  AbstractDruckmaschine result=getDruckmaschine(0);
  for (int i=1; i<size(); i++)
    if (getDruckmaschine(i).isAktiv() && (getDruckmaschine(i).getMaxDruckformat().greaterOrEqualWithoutOrientation(result.getMaxDruckformat()) || result.isDefaultApl()))
      result=getDruckmaschine(i);

  return result.getMaxDruckformat();
}
/**
 * Only indexes from 1 on are checked. A machine qualifies when it is active and its maximum print
 * format passes greaterOrEqual against minFormat and lowerOrEqual against maxFormat.
 */
public boolean existsAplFor(MsFormat minFormat, MsFormat maxFormat) {
  debugNochmalÜberprüfen();
  for (int i=1; i<size(); i++)
    if (((AbstractApls)this).getApl(i).isAktiv() && getDruckmaschine(i).getMaxDruckformat().greaterOrEqual(minFormat) && getDruckmaschine(i).getMaxDruckformat().lowerOrEqual(maxFormat))
      return true;

  return false;
}
/**
 * Checks every index including 0 and skips machines without a class; queryAplForKlasse below does
 * the same but starts at index 1.
 */
public boolean hasAplForKlasse(Maschinenklasse maschinenklasse) {
  for (int i = 0; i < size(); i++) {
    if (((AbstractApls) this).getApl(i).getKlasse() != null && ((AbstractApls) this).getApl(i).getKlasse().equals(maschinenklasse)) {
      return true;
    }
  }
  return false;
}
/**
 * Delegates with the description found by getDruckId and no separate sheet format.
 */
public boolean hasAplFor(MsFormat format) {
  return ((AbstractApls)this).hasAplFor(((AbstractApls)this).getLeistungDescriptions().searchId(getDruckId()),format);
}
public String infoString() {
  return super.infoString();
}
public boolean queryAplForKlasse(Maschinenklasse maschinenklasse) {
  for (int i = 1; i < size(); i++) {
    if (((AbstractApls) this).getApl(i).getKlasse() != null && ((AbstractApls) this).getApl(i).getKlasse().equals(maschinenklasse)) {
      return true;
    }
  }
  return false;
}
}
