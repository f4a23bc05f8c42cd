/*
 * Represents a bookbinding work step with a count, difficulty, parameter, format and workplace. It
 * chooses workplaces from the calculation's bookbinding workplace list and sets the count to 1 on
 * initialisation. It fills itself from an imported XML product element and renders itself both as
 * a pipe-separated table row and as an XML element. A check decides whether the step can run at
 * printing by testing the workplace list against the end format and the workplace of the first
 * machine sheet group.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuBiAvgGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.xmlmessages.XmlElement;

  public class BuBiAvg extends BuBiAvgGenerated {
  public BuBiAvg() { super();
  }
//----------------------------------------------------------------
  public BuBiAvg(Integer aDbId) {super(aDbId); }
//----------------------------------------------------------------
  public BuBiAvg(MsObject aParent) { super(aParent);
                                     ((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }
//----------------------------------------------------------------
  public AbstractApls getAplsForAvg() { return Kalkulation.getInstance().getAlleApls().getBuBiApls().getAplsFor(getAvg(), getFormat(), queryFremdarbeiten());
  }
//----------------------------------------------------------------
  public String getSqlClassName() { return "BuBiAvg";
  }
  public MsObject getSqlParent() { return parent(); }
//----------------------------------------------------------------
    public void importData(ImportedData aData, XmlElement aProdukt) {
/*Arbeitsplatz: Handklebebindung 1
	Anzahl: 100
	Qualitaet: sehr hoch
	Parameter: 2200
	Format: 330 x 250 mm */
    setApl((AbstractApl)Kalkulation.getImportedObject(
                             MsSystem.stringUpTo(aProdukt.getValue("Arbeitsplatz"),
                                        ':')
              , aProdukt.getValue("Arbeitsplatz")));
    // The workplace was looked up just before, from the Arbeitsplatz text. Count and parameter are
    // read as integers, and the format is read in millimetres, as in the 330 x 250 mm sample.
    setAnzahl(aProdukt.queryGetInteger("Anzahl"));
    // The quality text, such as sehr hoch, is matched against the calculation's quality levels.
    setSchwierigkeit(Kalkulation.getKalkulation().getAlleQualitätsstufen().
                     searchForImport(aProdukt.getValue("Qualitaet")));
    setParameter(aProdukt.queryGetInteger("Parameter"));
    setFormat(aProdukt.queryGetFormatInMM("Format"));
    // The run and allowance figures and the step itself are taken last from the same element.
    importZuschussUndAuflage(aProdukt);
    setAvgForImport(aProdukt);
  }
//----------------------------------------------------------------
  public String infoString() { return super.infoString();
  }
//----------------------------------------------------------------
  public void initialize() {
    super.initialize();
    // The count is forced to 1 after the inherited initialisation, which overrides any count set
    // there.
    setAnzahl(1);
  }
  public boolean isBubiAvg() { return true; }
//----------------------------------------------------------------
  public static void main(String args[]) { final MsObject x = new BuBiAvg();
                          System.out.println("Dummy: " + x.toString());
  }
//----------------------------------------------------------------
  public String getFormatAsString() {
    // Gives an empty string for a missing format, so tableName writes an empty cell instead of the
    // text null.
    return getFormat() == null ? "" : getFormat().toString();
  }
//----------------------------------------------------------------
  public String getZielFormatAsString() {
    return getZielFormat() == null ? "" : getZielFormat().toString();
  }
//----------------------------------------------------------------
  public String tableName() { final StringBuffer lBuffer = new StringBuffer();
    // Builds one row such as count|step name|format|target format |workplace | , with empty cells
    // for missing formats; the spaces around the last separators are part of the row.
    lBuffer.append(getAnzahl()).append("|").append(getAvgBezeichnungWithFremdInfo()).append("|")
           .append(getFormatAsString()).append("|")
           .append(getZielFormatAsString()).append(" |")
           .append(getAplNameAsString()).append(" | ");
    return lBuffer.toString();
  }
//----------------------------------------------------------------
  public void appendAsXmlTo(XmlElement aEntry) { final XmlElement lElement =
                                 new XmlElement(objectTyp(),
                                     infoString());
    aEntry.addXmlElement(lElement);
    // The object id, product part, step, count, workplace and difficulty are written for every
    // step, while Format and Material are added only when they are present.
    lElement.addXmlElement(new XmlElement("objectId", asObjectIdString()));
    lElement.addXmlElement("Produktteil",   getProduktteileOderAggregat().toString());
    lElement.addXmlElement("Avg",     getAvg().toString());
    lElement.addXmlElement("Anzahl",                  getAnzahl().toString());
    lElement.addXmlElement("Apl",      getApl().toString());
    if (getFormat() != null) {
      lElement.addXmlElement("Format",          getFormat().toString());
    }
    lElement.addXmlElement("Schwierigkeit", getSchwierigkeit().toString());
    if (getMaterial() != null) {
      lElement.addXmlElement("Material", getMaterial().toString());
    }
  }
//----------------------------------------------------------------
  public boolean isGemeinsamerAvg() { return true; }
  /**
   * Asks the workplace list for this step whether it has a workplace for the step, the component's
   * end format and the workplace of the first machine sheet group, so the component must have at
   * least one such group.
   */
  public boolean queryBeimDruckMöglich() { return getAlleAplsForAvg().hasAplFor(getAvg(), getKomponente().getEndformat(), ((MaschinenBogenGruppeGenerated)getKomponente().getMaschinenBogenGruppen().get(0)).getApl())
;
  }
}
