/*
 * A book product. When it is built with a Druckverfahren it creates its Buchblock,
 * Vorsatzblue4tter and UmschlagBuch components and then initializes itself. It always reports BuBi
 * and book status. It builds further components by name, and it reads its Anschnitt default and
 * default Produktgruppe from the calculation.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BuchGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;

public class Buch extends BuchGenerated {

  public Buch() {
    super();
  }

  public Buch(Integer id) {
    super(id);
  }

  public Buch(MsObject parent) {
    super(parent);
    ((MsKomponentenObject) Kalkulation.getKalkulation()).getDatabase().addObject(this);
  }

  public static void main(String[] args) {
    MsObject out = new Buch();
    System.out.println("Dummy: " + out.toString());
  }

  public MsObject getSqlParent() {
    return parent();
  }

  public String infoString() {
    return super.infoString();
  }

  /**
   * All three components must be in the list before initialize() runs, because initialize works on
   * the finished set.
   */
  public Buch(MsObject parent, Druckverfahren verfahren) {
    this(parent);
    // Die Komponenten anlegen ...
    getKomponenten().add(new Buchblock(this, verfahren));
    getKomponenten().add(new Vorsatzblue4tter(this, verfahren));
    getKomponenten().add(new UmschlagBuch(this, verfahren));
    initialize();
  }

  public boolean hasBuBi() {
    return true;
  }

  public boolean isBuch() {
    return true;
  }

  /**
   * Names are matched ignoring case: "Buchblock" gives a Buchblock, "Umschlag" gives an
   * UmschlagBuch, and any other name gives an EinzelblattKomponente. A null name throws a
   * NullPointerException.
   */
  public AbstractKomponente createKomponente(String komponentenName, Druckverfahren vorbelegung) {
    if (komponentenName.equalsIgnoreCase("Buchblock"))
      return new Buchblock(this, vorbelegung);
    if (komponentenName.equalsIgnoreCase("Umschlag"))
      return new UmschlagBuch(this, vorbelegung);
    return new EinzelblattKomponente(this, vorbelegung);
  }

  /**
   * A new list is built on every call. Each entry carries the number 1. None of these three names
   * matches a branch in createKomponente, so each of them leads to an EinzelblattKomponente there.
   */
  public NamedObjectIds getAlleKomponentenFürsHinzufügenAsNamedObjectIds() {
    NamedObjectIds alleKomponenten = new NamedObjectIds();
    alleKomponenten.add(new NamedObjectId("SchutzUmschlag", 1, "SchutzUmschlag"));
    alleKomponenten.add(new NamedObjectId("Einzelblatt", 1, "Einzelblatt"));
    alleKomponenten.add(new NamedObjectId("Faltblatt", 1, "Faltblatt"));
    return alleKomponenten;
  }


  /**
   * Liefert die Vorbelegung für den Anschnitt eines Buches aus den Kalkulationsparametern.<br/>
   */
  public MsInteger getVorbelegungAnschnitt() {
    // The value comes from the Buch entry of the Beschnitt defaults among the calculation's
    // single-component parameters.
    return ((KalkulationGenerated) Kalkulation.getKalkulation())
              .getParameter()
              .getEinzelneKomponenten()
              .getVorbelegungBeschnitt() // mm für Anschnitt
              .getBuch();
  }


  /**
   * Holt die Produktgruppe, die bei der Erzeugung einer Komponente vorgebelegt ist.<p/>
   */
  public Produktgruppe getProduktGruppeDefault() {
    // This is the Buch entry of the calculation's Produktgruppen.
    return ((KalkulationGenerated) Kalkulation.getKalkulation()).getProduktgruppen().getBuch(); // Buch
  }


}
