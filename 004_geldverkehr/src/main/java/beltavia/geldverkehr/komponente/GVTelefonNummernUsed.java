package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.GVTelefonNummernUsedGenerated;
import beltavia.system.MsAbstractTelefonNummer;
import beltavia.system.MsDfufcNummer;
import beltavia.system.MsFaxNummer;
import beltavia.system.MsFound;
import beltavia.system.MsMobilNummer;
import beltavia.system.MsObject;
import beltavia.system.MsTelefonNummer;

public class GVTelefonNummernUsed extends GVTelefonNummernUsedGenerated {

  public GVTelefonNummernUsed(Integer _id) {
    this();

    setId(_id);
  }

  public GVTelefonNummernUsed() {
    super();
  }

  public GVTelefonNummernUsed(MsObject par) {
    this();

    setParent(par);
  }

  public static void main(String args[]) {
    MsObject d = new GVTelefonNummernUsed();

    System.out.println("Dummy: " + d.toString());
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * Returns the first entry flagged as Dfü that has a non-empty number. If no entry matches, a new
   * empty MsDfufcNummer is returned, never null.
   */
  public MsAbstractTelefonNummer searchDfü() {
    for (int i = 0; i < this.size(); i++) {
      // An entry whose number object is null is skipped, so a later entry can still match.
      if (this.get(i).getNummer() == null) {
        // weil z.B. GVTelefonNummer null sein kann
        continue;
      }
      // Entries with a null or empty number string are skipped, so a blank Dfü entry never shadows
      // a filled one further down.
      if (this.get(i).getNummer().getNummer() == null
          || this.get(i).getNummer().getNummer().equals("")) {
        // weil z.B. GVTelefonNummer nicht aufgebaut und daher getNummer()==null
        // ist
        continue;
      }
      if (!this.get(i).getNummer().isDfü()) {
        continue;
      }
      return this.get(i).getNummer();
    }
    return new MsDfufcNummer();

  }

  /**
   * Like searchDfü, an entry whose number object is null is skipped.
   */
  public MsAbstractTelefonNummer searchFax() {
    for (int i = 0; i < this.size(); i++) {
      if (this.get(i).getNummer() == null || this.get(i).getNummer().getNummer() == null || this.get(i).getNummer().getNummer().equals("")) {
        // weil z.B. GVTelefonNummer nicht aufgebaut und daher
        // getNummer()==null
        // ist
        continue;
      }
      if (!this.get(i).getNummer().isFax()) {
        continue;
      }
      return this.get(i).getNummer();
    }
    return new MsFaxNummer();

  }

  public MsAbstractTelefonNummer searchMobil() {
    for (int i = 0; i < this.size(); i++) {
      if (this.get(i).getNummer() == null || this.get(i).getNummer().getNummer() == null || this.get(i).getNummer().getNummer().equals("")) {
        // weil z.B. GVTelefonNummer nicht aufgebaut und daher
        // getNummer()==null
        // ist
        continue;
      }
      if (!this.get(i).getNummer().isMobil()) {
        continue;
      }
      return this.get(i).getNummer();
    }
    return new MsMobilNummer();

  }

  /**
   * The MsFound created here is never read; the first filled telephone entry wins, otherwise a new
   * empty MsTelefonNummer is returned.
   */
  public MsAbstractTelefonNummer searchTelefon() {
    MsFound found = new MsFound();
    for (int i = 0; i < this.size(); i++) {
      if (this.get(i).getNummer() == null || this.get(i).getNummer().getNummer() == null || this.get(i).getNummer().getNummer().equals("")) {
        // weil z.B. GVTelefonNummer nicht aufgebaut und daher
        // getNummer()==null
        // ist
        continue;
      }
      if (!this.get(i).getNummer().isTelefon()) {
        continue;
      }

      return this.get(i).getNummer();
    }
    return new MsTelefonNummer();

  }

  /**
   * Appends one entry per kind, in the order telephone, fax, Dfü, mobile. Each init call goes to
   * last(), so it must directly follow its add.
   */
  public void createDefaultNummern(MsObject parent) {
    this.add(new GVTelefonNummerUsed(parent));
    this.last().initWithTelefonNummer();

    this.add(new GVTelefonNummerUsed(parent));
    this.last().initWithFaxNummer();

    this.add(new GVTelefonNummerUsed(parent));
    this.last().initWithDfüNummer();

    this.add(new GVTelefonNummerUsed(parent));
    this.last().initWithMobilNummer();
  }

}
