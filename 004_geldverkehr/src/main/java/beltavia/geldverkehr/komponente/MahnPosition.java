/*
 * Represents one dunning position: an amount to dun and a fee at a given dunning level for one
 * open item, owned by a MahnForderung as its parent. Account, invoice number and reference are
 * read through the open item. The level check decides whether the position is still current, and
 * positions below the current level are treated as paid.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.MahnPositionGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;

public class MahnPosition extends MahnPositionGenerated {
  
  public MahnPosition() {
  }
  
  public MahnPosition(Integer id) {
    this();
    setId(id);
  }
  
  public MahnPosition(MsObject parent) {
    this();
    setParent(parent);
    // Unlike the parent constructors of the other classes here, this one registers through
    // MsSystem's database.
    MsSystem.getDatabase().addObject(this);
  }
  
  public String getArtString() {
    return "Verzugszinsen";
  }
  
  public boolean queryRemovable() {
    if (getZahlungen().isEmpty() && !isInBestand()) {
      return true;
    }
    else {
      return false;
    }
  }
  
  public MsObject getSqlParent() {
    return parent();
  }
  
  public String infoString() {
    return super.infoString();
  }
  
  public MahnPosition(MsObject parent, MsDate datum, MsAmount zumahnen, MsAmount betrag, OffenerPosten offener, MsInteger stufe) {
    // this(parent) sets the parent and registers before the fields are filled.
    this(parent);
    setDatum(datum);
    setZuMahnenderBetrag(zumahnen);
    setBetrag(betrag);
    setOffenerPosten(offener);
    setMahnstufe(stufe);
  }

  public AbstractPersonenKonto getPersonenKonto() {
    return getOffenerPosten().getPersonenKonto();
  }

  public String getBetrifftAsString() {
    return getOffenerPosten().getBetrifftAsString();
  }

  public MsString getRechnungsNr() {
    return getOffenerPosten().getRechnungsNr();
  }

  public AbstractPersonenKonto getAbstractPersonenKonto() {
    return getOffenerPosten().getPersonenKonto();
  }
  
  public String getRgBetragAsString() {
    return getBetrag().toString();
  }
  
  public String getSkontoAsString() {
    return "";
  }
  
  public String getBelegAsString() {
    return getMahnForderung().getBelegAsString();
  }
  
  public String getBetragsTyp() {
    return "Betrag";
  }
  
  public MahnForderung getMahnForderung() {
    ((MsKomponentenObject) Geldverkehr.getGeldverkehr()).getDatabase().queryLoadObject(parent());
    return (MahnForderung) parent();
  }
  
  // Positionen unterhalb der höchsten Mahnstufe gelten als bezahlt
  public MsBoolean isBezahlt(MsFixedDecimal offen) {
    // At the highest level the normal paid check applies; otherwise the position is reported as
    // paid.
    if (queryMaxMahnstufe()) {
      return super.isBezahlt(offen);
    }
    else {
      return new MsBoolean(true);
    }
  }
  
  public boolean queryMaxMahnstufe() {
    // Without a position on the open item, the account's collection of claims decides; otherwise
    // that position's level must equal this claim's highest level, so level 2 against a maximum of
    // 3 gives false.
    if (getOffenerPosten().getMahnPosition() == null) {
      return getPersonenKonto().getMahnforderungen().queryMaxMahnstufe(this);
    }
    else {
      return getOffenerPosten().getMahnPosition().getMahnstufe().equals(getMahnForderung().getMaxMahnstufe());
    }
  }
  
  public boolean isMahnposition() {
    return true;
  }
  
  public boolean isAktiva() {
    return true;
  }
  
  public static void main(String[] args) {
     MahnPosition mahnposition = new MahnPosition();
     System.out.println("Dummy: "+mahnposition.toString());
  }
}
