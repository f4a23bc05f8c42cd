/*
 * A work step inside a process: its parent is cast to AbstractProzess. It holds a time
 * requirement, a description, an output quantity, a processing quantity and a list of material
 * requirements. The create methods copy data from a HilfsArbeit helper into new objects that
 * receive this step as their first constructor argument. The string getters turn missing parts
 * into "" and feed tableName, which joins seven display fields into one row.
 */
package beltavia.produktion.komponente;

import beltavia.produktion.komponente.generated.ArbeitGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.ObjectId;

public class Arbeit  extends ArbeitGenerated  {

  /**
   * Creates the empty material-requirement list that createMaterialbedarf appends to.
   */
  public Arbeit() {
    super();
    _alleMaterialbedarfe = new AlleMaterialbedarfe();
  }
  public Arbeit(Integer id) {
    super(id);
  }
  public static void main(String[] args) {
         MsObject obj = new Arbeit();
         System.out.println("Dummy: " + obj.toString());
    }
  public MsObject getSqlParent() {
        return parent();
   }
  public String infoString() {
    return super.infoString();
  }
  public Arbeit(
        MsObject parent
,       ObjectId avgsid
,       MsTime zeitbedarf
,       MsString beschreibung
  ) {
    // Registers the step in the production's database after its parent is set, and before its
    // fields are filled.
    this();
    setParent(parent);
    ((MsKomponentenObject) Produktion.getProduktion()).getDatabase().addObject(this);
    setAvgsid(avgsid);
    setZeitbedarf(zeitbedarf);
    setBeschreibung(beschreibung);
  }
  /**
   * Takes the amount and format from the helper's output quantity and builds an AusgangsMenge from
   * them, with this step as its first argument.
   */
  public AusgangsMenge createAusgangsMenge(HilfsArbeit ha) {
    HilfsAusgangsMenge hausgangsMenge = ha.getAusgangsMenge();
    MsMenge menge = hausgangsMenge.getMenge();
    MsFormat format = hausgangsMenge.getFormat();
    return new AusgangsMenge(this, menge, format);
  }
  /**
   * Builds one Materialbedarf per helper entry. The reserved quantity starts at 0. For paper
   * materials it is the full requirement, and at least 1: a paper requirement of 500 reserves 500,
   * while one of 0 reserves 1. Every new requirement gets the purchased status. An entry that
   * throws is logged and left out of the list, and the loop goes on with the next entry.
   */
  public void createMaterialbedarf(HilfsArbeit ha) {
          AlleHilfeMaterialbedarfe hMaterialbedarfe = ha.getAlleMaterialbedarfe();
          for (int i = 0; i < hMaterialbedarfe.size(); i++) {
            try {
            Material material = hMaterialbedarfe.get(i).getMaterial();
            MsMenge menge = hMaterialbedarfe.get(i).getMenge();
            Materialbedarf mb = new Materialbedarf(this, material, menge);
            mb.setReservierteMenge(new MsMenge(0));
            if (material.getMaterialkategorie().queryPapier()) {
              mb.setReservierteMenge(menge);
              if (menge.get() == 0)
                mb.setReservierteMenge(new MsMenge(1));
            }
            mb.setStatus(MaterialbedarfStatus.getEingekauftStatus());
            getAlleMaterialbedarfe().add(mb);
          } catch (Exception e) {
            MsSystem.printStackTrace(e, "createMaterialbedarf");
          }
      }
  }
  /**
   * Like createAusgangsMenge, but also carries over the helper's Zuschuss value.
   */
  public VerarbeitungsMenge createVerarbeitungsMenge(HilfsArbeit ha) {
    HilfsVerarbeitungsMenge hverarbeitungsMenge = ha.getVerarbeitungsMenge();
    MsMenge menge = hverarbeitungsMenge.getMenge();
    MsFormat format = hverarbeitungsMenge.getFormat();
    MsInteger zuschuss = hverarbeitungsMenge.getZuschuss();
    return new VerarbeitungsMenge(this, menge, format, zuschuss);
  }
  public AbstractProzess getAbstractProzess() {

    // The cast throws a ClassCastException if the parent is not an AbstractProzess.
    return (AbstractProzess) parent();
  }
  public String getAusgangsMengeString() {

    if (getAusgangsMenge() == null)
      return "";

    if (getAusgangsMenge().getMenge() == null)
      return "";

    // The output quantity is shown only when it differs from the processing quantity. A missing
    // processing quantity counts as different.
    if (getVerarbeitungsMenge() != null && getAusgangsMenge().getMenge().equals(getVerarbeitungsMenge().getMenge()))
      return "";

    return getAusgangsMenge().getMenge().infoString();

  }
  public String getVerarbeitungsMengeString() {
    if (getVerarbeitungsMenge() == null)
      return "";

    if (getVerarbeitungsMenge().getMenge() == null)
      return "";

    return getVerarbeitungsMenge().getMenge().infoString();

  }
  public String getZeitbedarfString() {

    if (getZeitbedarf() == null)
      return "";

    // Formats the time requirement without its seconds part.
    return getZeitbedarf().toStringWithoutSeconds();


  }
  public String getAusgangsFormatString() {
    if (getAusgangsMenge() == null)
      return "";
    if (getAusgangsMenge().getFormat().isEmpty())
      return "";
    return getAusgangsMenge().getFormat().toString();

  }
  public String getVerarbeitungsFormatString() {
    if (getVerarbeitungsMenge() == null)
      return "";

    return getVerarbeitungsMenge().getFormat().toString();

  }
  public String getAusgangsMengeStringOhneEinheit() {
    if (getAusgangsMenge() == null)
      return "";

    if (getAusgangsMenge().getMenge() == null)
      return "";

    // Shows only the integer part of the amount (getVorKomma), without a unit, and does not
    // compare it with the processing quantity.
    return "" + getAusgangsMenge().getMenge().getAnzahl().getVorKomma();

  }
  public String getVerarbeitungsMengeStringOhneEinheit() {
    if (getVerarbeitungsMenge() == null)
      return "";

    if (getVerarbeitungsMenge().getMenge() == null)
      return "";
    // This is the mirror of getAusgangsMengeString: an equal quantity is left blank. A missing
    // output quantity counts as different.
    if (getAusgangsMenge() != null && getVerarbeitungsMenge().getMenge().equals(getAusgangsMenge().getMenge()))
      return "";

    return "" + getVerarbeitungsMenge().getMenge().getAnzahl().getVorKomma();

  }
  public String getZuschussString() {
    if (getVerarbeitungsMenge() == null)
      return "";

    // The Zuschuss is shown only when a processing quantity with an amount exists.
    if (getVerarbeitungsMenge().getMenge() == null)
      return "";
    return getVerarbeitungsMenge().getZuschuss().toString();
  }
  public String tableName() {
    // Fields in order: description, time, output count, output format, Zuschuss, processing count,
    // processing format. Empty fields stay as empty segments between the "|" signs, so column
    // positions never shift. When both counts are equal, the number appears only in the output
    // column, because the processing count is blanked.
    return "" + getBeschreibung().get() + "|" + getZeitbedarfString() + "|" +
      getAusgangsMengeStringOhneEinheit() + "|" + getAusgangsFormatString() +
      "|" + getZuschussString() + "|" + getVerarbeitungsMengeStringOhneEinheit() +
      "|" + getVerarbeitungsFormatString();
  }
  /**
   * Unlike getVerarbeitungsFormatString, this returns "" for an empty format instead of the
   * format's toString.
   */
  public String getVerarbeitungsFormatStringOrEmptyString() {
    if (getVerarbeitungsMenge() == null)
      return "";
    if (getVerarbeitungsMenge().getFormat().isEmpty())
      return "";
    return getVerarbeitungsMenge().getFormat().toString();
  }
}
