/*
 * Links a parent object to one phone number, and the initWith methods choose which kind of number
 * object is attached. Each kind of number is created with the Verkauf singleton as its parent, not
 * with this link.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkTelefonNummerUsedGenerated;

public class VerkTelefonNummerUsed extends VerkTelefonNummerUsedGenerated {

  public VerkTelefonNummerUsed() {
    super();
  }

  public VerkTelefonNummerUsed(Integer anId) {
    super(anId);
  }

  public VerkTelefonNummerUsed(MsObject anObject)
  {
    // Same order as in VerkTelefonNummer: default setup, then the parent, then registration with
    // the database.
    this();
    setParent(anObject);
    MsSystem.getDatabase().addObject(this);
  }

  public static void main(String[] argv) {
    MsObject dumy = new VerkTelefonNummerUsed();
    System.out.println("Dummy: " + dumy.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }
  void newMethod() {
    // do nothing.
  }

/**
 * Each initWith method replaces any number set before, so calling two of them keeps only the last
 * one.
 */
public void initWithDfüNummer() {
    setNummer(new VerkDfufcNummer(((Verkauf) Verkauf.getVerkauf())));
  }

public void initWithFaxNummer() {
  setNummer(new VerkFaxNummer(((Verkauf) Verkauf.getVerkauf())));
}

public void initWithMobilNummer() {
  setNummer(new VerkMobilNummer(((Verkauf) Verkauf.getVerkauf())));
}

public void initWithTelefonNummer() {
  setNummer(new VerkTelefonNummer(((Verkauf) Verkauf.getVerkauf())));
}
}
