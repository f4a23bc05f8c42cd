/*
 * Holds a list of stock movements for one owning object and answers questions about it: typed
 * subsets, open quantities and sums since the last stock-taking. Every read goes through get or
 * getBewegung. Both fetch the element from the inherited elements list and hand it to the
 * database's queryLoadObject before returning it, so filters that call get two or three times per
 * element load it that often. The create methods build a specific movement with this collection's
 * parent as owner, append it and return it. getNewDataForLagerBewegungen combines filters chosen
 * by boolean flags into a table result, and the summing methods scan backwards and stop at the
 * first stock-taking entry they meet.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.BewegungenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsBoolean;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

/**
 * Relies on the inherited elements list and on size, add, addAll, exchange and parent, none of
 * which are declared in this class.
 */
public class Bewegungen extends BewegungenGenerated {

  public Bewegungen () {
    super();
  }

  public Bewegungen (Integer idNummer) {

    super(idNummer);

  }

  public Bewegungen (MsObject dummy) {

    // The MsObject argument is only handed to the matching super constructor; nothing in this
    // class reads it.
    super(dummy);

  }

  /**
   * For testing purpose only.
   *
   * @param args
   *            java.lang.String[]
   */
  public static void main (java.lang.String args[]) {

    // Creates an empty collection with the no-argument constructor and prints its toString; no
    // element is read, so get is never called here.
    MsObject dummy = new Bewegungen();

    System.out.println("Dummy: " + dummy.toString());

  }

// P R O T O

  public String infoString () {
    return super.infoString();
  }

  public void basicShow () {
    // Calls the inherited show, bypassing the override below that also prints every element.
    super.show();
  }

// E N D E   P R O T O

  /**
   * Returns the element at index i, loaded from the database.
   */
  public AbstractVorgang get (int i) {

    // The cast assumes every stored element is an AbstractVorgang. The loading call runs on every
    // call, so each repeated get(i) in the filter methods below triggers another queryLoadObject
    // for the same element.
    AbstractVorgang bewegung = (AbstractVorgang) elements.get(i);

    MsSystem.getDatabase().queryLoadObject(bewegung);

    return bewegung;
  }

  public void show () {

    // The count and the collection's own info go through println, while each element line goes
    // through printError.
    MsSystem.println("Bewegungen show: " + size());

    MsSystem.println(this.infoString());

    for (int i = 0; i < size(); i++) {

      MsSystem.printError("Bewegung: " + get(i).infoString());

    }

  }  // end show

  public NamedObjectIds asTableNamedObjectIds () {

    MsSystem.println("Bewegungen asTableNamedObjectsIds: " + size());

    // Walks the elements in list order and collects each one's asTableNamedObjectId; an empty
    // collection still logs a count of 0 and returns an empty NamedObjectIds.
    NamedObjectIds result = new NamedObjectIds();

    for (int i = 0; i < size(); i++) {

      result.addObject(((MsObject) get(i)).asTableNamedObjectId());

    }

    return result;

  }

  public Bewegungen getAbgänge () {

    // Each filter in this class follows one pattern: a new empty Bewegungen, one pass in list
    // order, and an add for each element whose test is true, so the result keeps the original
    // order and this collection's list is not changed.
    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // get(i) is called once for the test and again for the add, so a matching element is loaded
      // twice.
      if (get(i).isAbgang())
        result.add(get(i));

    }

    return result;

  }  // end getAbgänge

  public Bewegungen getBestellungen () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (get(i).isBestellung())
        result.add(get(i));

    }

    return result;

  }

  public Bewegungen getKundenlieferungen () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (get(i).isKundenlieferung())
        result.add(get(i));

    }

    return result;

  }

  public Bewegungen getReservierungen () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (get(i).isReservierung())
        result.add(get(i));

    }

    return result;

  }

  public Bewegungen getZugänge () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (get(i).isZugang())
        result.add(get(i));

    }

    return result;

  }

  public void loadAll () {

    MsSystem.println("Bewegungen loadAll: " + size());

    // The first get(i) only loads the element; the second fetches it again and then calls the
    // element's own loadAll.
    for (int i = 0; i < size(); i++) {

      get(i);

      get(i).loadAll();

    }

  }

  public void addAll (Bewegungen bewegungen, boolean onlyLagersorten) {

    // Appends the elements of bewegungen to this collection, either all of them or, when
    // onlyLagersorten is true, only those whose LagerTeil reports isLagersorte. Example: a source
    // of three movements with one on a Lagersorte adds 1 element with true and 3 with false. The
    // source list itself is not changed.
    for (int i = 0; i < bewegungen.size(); i++) {

      if (onlyLagersorten) {

        if (bewegungen.get(i).getLagerTeil().
            isLagersorte())
          add(bewegungen.get(i));

      }
      else {

        add(bewegungen.get(i));

      }

    }  // end for


  }


  public NamedObjectIds asTableNamedObjectIds (String namedObjectIdName) {

    MsSystem.println("Bewegungen asTableNamedObjectsIds: " +
                     size());

    NamedObjectIds result = new NamedObjectIds();

    // Same walk as the no-argument version, but namedObjectIdName is passed on to each element's
    // asTableNamedObjectId.
    for (int i = 0; i < size(); i++) {

      result.addObject(((MsObject) get(i)).
                       asTableNamedObjectId(namedObjectIdName));

    }

    return result;

  }

/**
 * Erzeugt AbgangWgAuslieferung und fügt sie hinzu.
 * <p>
 * <p>
 */
  public AbgangWgAuslieferung createAbgangWgLieferungVerkauf (
      ObjectId id, MsString vorgangBezeichnung, MsDate abgangsDatum,
      MsMenge menge, LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // The new movement gets this collection's parent as its first constructor argument, not this
    // collection. It is added here before being returned, so the caller must not add it again.
    AbgangWgAuslieferung abgangWgAuslieferung = new AbgangWgAuslieferung(
        this.parent(), id, vorgangBezeichnung, abgangsDatum, menge,
        lagerPlaetzeUndMengen);

    this.add(abgangWgAuslieferung);

    return abgangWgAuslieferung;
  }

/**
 * Erzeugt AbgangWgReservierung
 * @param produktionsScheinId
 * @param produktionsScheinBezeichnung
 * @param abgangsMenge
 * @param lagerPlaetzeUndMengen
 */
  public AbgangWgReservierung createAbgangWgProduktion (
      ObjectId produktionsScheinId, MsString produktionsScheinBezeichnung,
      MsMenge abgangsMenge, LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // Builds an AbgangWgReservierung tied to the production slip id and label, with the given
    // quantity and storage places, and appends it.
    AbgangWgReservierung abgangWgReservierung = new
        AbgangWgReservierung(this.parent(), produktionsScheinId,
                             produktionsScheinBezeichnung, abgangsMenge,
                             lagerPlaetzeUndMengen);

    this.add(abgangWgReservierung);

    return abgangWgReservierung;
  }

  /**
   * Erzeugt AbgangWgRetoure und fügt sie hinzu.
   * <p>
   */
  public AbgangWgRetoure createAbgangWgRetoureEinkauf (
      ObjectId einkaufId, MsMenge menge, LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // The caller supplies no date or description, so a new MsDate and a new MsString are passed to
    // the constructor.
    AbgangWgRetoure abgangRetoureEinkauf = new AbgangWgRetoure(this.parent(), einkaufId,
                                          menge, new MsDate(), new MsString(),
                                          lagerPlaetzeUndMengen);

    this.add(abgangRetoureEinkauf);

    return abgangRetoureEinkauf;

  }


/**
 * Erzeugt ErwarteteKundenlieferung und fügt sie hinzu.
 * <p>
 */
  public ErwarteteKundenlieferung createErwarteteMaterialKundenlieferung (
      ObjectId auftragsId, MsString kundenBezeichnung,
      MsString bestellNummer, MsMenge menge, MsDate abruftermin) {

// createErwarteteMaterialKundenlieferung in Bewegungen einbinden:

    ErwarteteKundenlieferung kundenlieferung =
        new
        ErwarteteKundenlieferung(this.parent(),
                                 auftragsId, kundenBezeichnung,
                                 bestellNummer,
                                 menge, abruftermin);

    // Unlike the Abgang and Zugang creators, this expected delivery takes a call-off date and an
    // order number but no storage places.
    this.add(kundenlieferung);

    return kundenlieferung;
  }

  public Bestellung createErwarteterZugangWgBestellung (
      ObjectId bestellungsId, MsString vorgangsBezeichnung,
      MsString idNummer, MsString lieferant, MsMenge menge,
      MsDate lieferDatum) {

    // The expected order carries supplier and delivery date and no storage places.
    Bestellung bestellung =
        new
        Bestellung(this.parent(),
                   bestellungsId, vorgangsBezeichnung, idNummer,
                   lieferant, menge, lieferDatum);

    this.add(bestellung);

    return bestellung;
  }

  public ZugangWgBestellung createZugangWgLieferungEinkauf (
      ObjectId lieferscheinId, MsString vorgangBezeichnung,
      MsString lieferantNo, MsMenge menge,
      LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // Only this creator casts parent() to MsObject before passing it on.
    ZugangWgBestellung zugangWgBestellung = new
        ZugangWgBestellung((MsObject) this.parent(), lieferscheinId,
                           vorgangBezeichnung, lieferantNo,
                           menge, lagerPlaetzeUndMengen);

    this.add(zugangWgBestellung);

    return zugangWgBestellung;

  }

/**
 * Erzeugt ZugangWgMinderbedarf
 *
 *
 * @param produktionsScheinId
 * @param produktionsScheinBezeichnung
 * @param minderbedarfmenge
 * @param lagerPlaetzeUndMengen
 */
  public ZugangWgMinderbedarf createZugangWgMinderbedarfProduktion (
      ObjectId produktionsScheinId,
      MsString produktionsScheinBezeichnung,
      MsMenge minderbedarfmenge,
      LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    ZugangWgMinderbedarf zugangWgMinderbedarf = new
        ZugangWgMinderbedarf(this.parent(),
                             produktionsScheinId,
                             produktionsScheinBezeichnung,
                             minderbedarfmenge,
                             lagerPlaetzeUndMengen);

    this.add(zugangWgMinderbedarf);

    return zugangWgMinderbedarf;
  }

  public ZugangWgProduktion createZugangWgProduktion (
      ObjectId produktionsScheinId, MsMenge produziert,
      LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // Takes only the slip id, the produced quantity and the storage places; this creator has no
    // description parameter.
    ZugangWgProduktion zugangWgProduktion = new
        ZugangWgProduktion(this.parent(), produktionsScheinId,
                           produziert, lagerPlaetzeUndMengen);

    this.add(zugangWgProduktion);

    return zugangWgProduktion ;

  }

/**
 * Erzeugt ZugangWgRetoure und fügt sie hinzu.
 * <p>
 *
 * @param auslieferungsId
 * @param menge
 * @param lagerPlaetzeUndMengen
 */
  public ZugangWgRetoure createZugangWgRetoureVerkauf (
      ObjectId auslieferungsId, MsMenge menge,
      LagerPlue4tzeUndMengen lagerPlaetzeUndMengen) {

    // The return movement refers to the delivery through auslieferungsId and, like the other
    // creators, is appended before it is returned.
    ZugangWgRetoure zugangWgRetoureVerkauf =
        new ZugangWgRetoure(this.parent(),
                            auslieferungsId,
                            menge, lagerPlaetzeUndMengen);

    this.add(zugangWgRetoureVerkauf);

    return zugangWgRetoureVerkauf;

  }


  /**
* Return a Bewegungen with all the Bewegungen that are
* derived from AbgangWgReservierung in this.
* <p>
* <p>
*/
   public Bewegungen getAlleAbgangWgReservierung () {

     Bewegungen alleAbgangWgReservierung = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       // Selection uses the element's isAbgangReservierungBewegung; deleted movements are not
       // filtered out here, unlike in the Aktiv and Offene variants.
       if (this.get(i).isAbgangReservierungBewegung())
         alleAbgangWgReservierung.add(get(i));

     }

     return alleAbgangWgReservierung;

   }

   /**
* Return a Bewegungen with all the Bewegungen that are
* derived from AbgangWgMehrbedarf in this.
* <p>
* <p>
*/
   public Bewegungen getAlleBewegAbgangWgMehrbedarf () {

     Bewegungen alleBewegAbgangWgMehrbedarf = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       // Type test only, with no deletion check; getNewDataForLagerBewegungen uses this subset for
       // the queryAbgangstyp3 flag.
       if (this.get(i).isBewegAbgangWgMehrbedarf())
         alleBewegAbgangWgMehrbedarf.add(get(i));

     }

     return alleBewegAbgangWgMehrbedarf;

   }

  /**
* Return a Bewegungen with all the Bewegungen that are
* derived from AbgangWgAusserordentlicherAbgang in this.
* <p>
* <p>
*/
   public Bewegungen getAlleBewegAusserordentlicherAbgang () {

     Bewegungen alleAusserordentlicherAbgang = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isBewegAusserordentlicherAbgang())
         alleAusserordentlicherAbgang.add(get(i));

     }

     return alleAusserordentlicherAbgang;

   }

/**
* Return a Bewegungen with all the Bewegungen that are
* derived from AusserordentlicherZugang in this.
* <p>
* <p>
*/
   public Bewegungen getAllebewegAusserordentlicherZugang () {

     Bewegungen alleAusserordentlicherZugang = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isBewegAusserordentlicherZugang())
         alleAusserordentlicherZugang.add(get(i));

     }

     return alleAusserordentlicherZugang;

   }

   /**
* Return a Bewegungen with all that are
* derived from ZugangWgBestellung in this
* <p>
* <p>
*/
   public Bewegungen getAlleBewegZugangWgBestellung () {

     Bewegungen alleBewegZugangWgBestellung = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       // The element method tested is isBewegZugangWgBestellungen; getNewDataForLagerBewegungen
       // uses this subset for the queryZugangstyp flag.
       if (this.get(i).isBewegZugangWgBestellungen())
         alleBewegZugangWgBestellung.add(get(i));

     }

     return alleBewegZugangWgBestellung;

   }

   /**
* Return a Bewegungen with all the Bewegungen that are
* derived from ZugangWgEigenproduktion in this.
* <p>
* <p>
*/
   public Bewegungen getAlleBewegZugangWgEigenproduktion () {

     Bewegungen alleBewegZugangWgEigenproduktion = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isBewegZugangWgEigenproduktion())
         alleBewegZugangWgEigenproduktion.add(get(i));

     }

     return alleBewegZugangWgEigenproduktion;

   }

   /**
* Return a Bewegungen with all the Bewegungen that are
* derived from ZugangWgMinderbedarf in this.
* <p>
* <p>
*/
   public Bewegungen getAlleBewegZugangWgMinderbedarf () {

     Bewegungen alleBewegZugangWgMinderbedarf = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isBewegZugangWgMinderbedarf())
         alleBewegZugangWgMinderbedarf.add(get(i));

     }

     return alleBewegZugangWgMinderbedarf;

   }

/**
* Return a Bewegungen with all the Bewegungen that are
* derived from ZugangWgRetoure in this.
* <p>
* <p>
*/
   public Bewegungen getAlleBewegZugangWgRetoure () {

     Bewegungen alleBewegZugangWgRetoure = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isBewegZugangWgRetoure())
         alleBewegZugangWgRetoure.add(get(i));

     }

     return alleBewegZugangWgRetoure;

   }

   public Bewegungen getAlleLagerbewegungen () {

     Bewegungen alleLagerbewegungen = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       // The test is isBestellungBewegung, so only elements passing that check are returned.
       if (this.get(i).isBestellungBewegung())
         alleLagerbewegungen.add(get(i));

     }

     return alleLagerbewegungen;

   }

   public Bewegungen getAlleZugangWgKundenLieferung () {

     Bewegungen alleZugangWgLieferung = new Bewegungen();

     for (int i = 0; i < size(); i++) {

       if (this.get(i).isZugangWgKundenlieferung())
         alleZugangWgLieferung.add(get(i));

     }

     return alleZugangWgLieferung;

   }

/**
					  * Return a Bewegungen with all the "ErwarteteKundenlieferungen" in this.
					  *
					  *
					  */
					 public Bewegungen getErwarteteKundenlieferungen () {

					   Bewegungen erwarteteKundenlieferungen = new Bewegungen();

					   for (int i = 0; i < size(); i++) {

					     // Besides the type test, elements whose isGelöscht flag is set are left
					     // out; getErwarteteKundenlieferungenAktiv applies the same two tests.
					     if (this.get(i).isErwarteteKundenlieferung() &&
					         !this.get(i).getIsGelöscht().get())
					       erwarteteKundenlieferungen.add(get(i));

					   }

					   return erwarteteKundenlieferungen;

					 }

					 /**
					  * Return a Bewegungen with all the "erwarteten Produktionen" in this.
					  *
					  *
					  */
					 public Bewegungen getErwarteteProduktionen () {

					   Bewegungen r = new Bewegungen();

					   for (int i = 0; i < size(); i++) {

					     // Same two tests as getErwarteteProduktionenAktiv;
					     // getErwarteteProduktionenMenge sums the AusgangsMenge of this result.
					     if (this.get(i).isErwarteteProduktion() &&
					         !this.get(i).getIsGelöscht().get())
					       r.add(get(i));

					   }

					   return r;

}

/**
 * Return a Bewegungen with all the ReservProduktion in this (for the lager).
 *
 *
 */
  public Bewegungen getReservProduktion () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Deleted reservations are skipped, and getOffeneReservProduktion narrows this result
      // further to those not yet filled.
      if (this.get(i).isReservProduktion() && !this.get(i).
          getIsGelöscht().get())
        result.add(get(i));

    }

    return result;

  }

  /**
   * Return a Bewegungen with all the ReservVerkauf in this (for the lager).
   *
   *
   */
  public Bewegungen getReservVerkauf () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Same two tests as getAlleReservVerkauf, so both return the same elements.
      if (this.get(i).isReservVerkauf() && !this.get(i).
          getIsGelöscht().get())
        result.add(get(i));

    }

    return result;

  }

  public MsMenge getSummeAbgerufen () {

    MsMenge result = new MsMenge();

    // The loop runs from the last element back to the first and returns as soon as it meets a
    // stock-taking entry, which is not added itself. Example: elements [X 3, stock-taking, Y 2, Z
    // 5] give 5 + 2 = 7. Without a stock-taking all elements are summed, and an empty collection
    // returns the fresh MsMenge.
    for (int i = size() - 1; i >= 0; i--) {

      if (this.get(i).isBestandsAufnahme())
        return result;

      result.add(this.get(i).getAnzahlAbgerufen());

    }

    return result;

  }

  public MsMenge getSummeGeliefert () {

    MsMenge result = new MsMenge();

    // Same backward scan as getSummeAbgerufen, adding getAnzahlGeliefert instead.
    for (int i = size() - 1; i >= 0; i--) {

      if (this.get(i).isBestandsAufnahme())
        return result;

      result.add(this.get(i).getAnzahlGeliefert());

    }

    return result;

  }

  public void addBewegung (AbstractVorgang bewegung, LagerTeil lagerTeil) {

    // Wraps the given movement and its LagerTeil in a new Bewegung owned by parent() and appends
    // the wrapper; getBewegung and removeVorgang expect elements of this wrapper type.
    add(new Bewegung(parent(), bewegung, lagerTeil));

  }

  public void addChargenVorschlägeTo (Bestellvorschlaege anforderung,
                                     MsDate currentDate) {

    for (int j = 0; j < size(); j++) {

      // Only movements that ask for a batch reservation and whose date is on or before currentDate
      // become proposals. A movement dated one day after currentDate is skipped until a later call
      // with a later date.
      if (get(j).queryChargeReservieren() &&
          get(j).getDate().beforeOrEquals(currentDate)){

        // anforderung is both the collection that receives the proposal and its first constructor
        // argument. The proposal copies the outgoing quantity, LagerTeil, date, both flags and the
        // description text.
        anforderung.add(new Bestellvorschlag(anforderung,
          get(j).getAusgangsMenge(), get(j).getLagerTeil(), get(j).getDate(),
          get(j).isChargenrein(), get(j).isAuftragsbezogen(),
          get(j).getVorgangBezeichnung().get()));

      }


    }  // end for all bewegungen

  }  // end addChargenVorschlägeTo

/**
   * Returns a AbgangWgMehrbedarf.
   * <p>
   * <p>
   */
  public AbgangWgMehrbedarf createAbgangWgMehrbedarfProduktion (
    ObjectId produktionsScheinId, MsString produktionsScheinBezeichnung,
    MsMenge abgangsMenge, LagerPlue4tzeUndMengen lagerPlätzeUndMengen) {

    // Builds the AbgangWgMehrbedarf for a production slip with the given quantity and storage
    // places, and appends it.
    AbgangWgMehrbedarf abgangWgMehrbedarf =
        new AbgangWgMehrbedarf(this.parent(),
                               produktionsScheinId,
                               produktionsScheinBezeichnung,
                               abgangsMenge, lagerPlätzeUndMengen);

    this.add(abgangWgMehrbedarf);

    return abgangWgMehrbedarf;

  }

  /**
 * Returns a ErwarteteProduktion.
 * <p>
 * <p>
 */
public ErwarteteProduktion createErwarteteProduktion (
  ObjectId produktionsScheinId, MsString produktionsScheinBezeichnung,
  MsMenge abgangsMenge, MsDate abgangsDatum) {

  // The expected production takes a date but no storage places.
  ErwarteteProduktion erwarteteProduktion =
      new ErwarteteProduktion(this.parent(), produktionsScheinId,
                              produktionsScheinBezeichnung, abgangsMenge,
                              abgangsDatum);
  this.add(erwarteteProduktion);

  return erwarteteProduktion;

}

/**
 * Returns a ReservierungWgVerkauf.
 * <p>
 * <p>
 */
public ReservierungWgVerkauf createReservierungWgAuslieferung (
  ObjectId lieferscheinPositionsId, MsString auftragsBezeichnung,
  MsMenge abgangsMenge, MsDate lieferDatum, MsBoolean auftragsbezogen) {

  // auftragsbezogen goes to the constructor here, while createReservierungWgProduktion sets that
  // flag after construction.
  ReservierungWgVerkauf reservierungWgVerkauf = new
      ReservierungWgVerkauf(this.parent(), lieferscheinPositionsId,
                            auftragsBezeichnung, abgangsMenge, lieferDatum,
                            auftragsbezogen);
  this.add(reservierungWgVerkauf);

  return reservierungWgVerkauf;

}

/**
  * Returns a Bewegung that is an element of the Collection.
  * <p>
  */
 public Bewegung getBewegung (int i) {

   // Unlike get, the element is cast to Bewegung, the wrapper type appended by addBewegung; it is
   // loaded the same way before it is returned.
   Bewegung bewegung = (Bewegung) elements.get(i);

   MsSystem.getDatabase().queryLoadObject(bewegung);

   return bewegung;
 }

 public boolean queryChargenReservierung (MsDate von) {

   // Returns true at the first element whose own check for the date von is true and stops there;
   // an empty collection returns false.
   for (int i = 0; i < size(); i++) {

     if (get(i).queryChargenReservierung(von)) {

         return true;

     }

   }

   return false;

 }

 public void removeVorgang (AbstractVorgang vorgang) {

   for (int i = 0; i < size(); i++) {

     // Compares the movement wrapped in each Bewegung with vorgang. Only the first match is
     // flagged as deleted and written back, so any later duplicate stays untouched. The element
     // stays in the list; it is only flagged.
     if (getBewegung(i).getBewegung().equals(vorgang)) {

        getBewegung(i).setIsGelöscht(true);

        getBewegung(i).updateDatabase();

        return;

     }

   }  // end for

   // Reached only when no element matched, and the list is left as it was.
   MsSystem.printError("removeVorgang - Bewegung: " + vorgang +
                       " not found!");

 }

 /**
* Liefert die Summe der Reservierungsmengen seit der letzten Bestandsaufnahme
*/
 public MsMenge getSummeReservierungen () {

  MsMenge result = new MsMenge();

  // Scans backwards like getSummeAbgerufen but adds only the AusgangsMenge of reservations. Other
  // movement types after the stock-taking are passed over without ending the scan.
  for (int i = size() - 1; i >= 0; i--) {

    if (this.get(i).isBestandsAufnahme())

      return result;

    if (this.get(i).isReservierung())

      result.add(this.get(i).getAusgangsMenge());

  }

  return result;

}

/**
* Returns a ParameterHashtable with the actualized Data
* corresponding to the IncomingParamterHashtable.
* <p>
* <p>
*/
public ParameterHashtable getNewDataForLagerBewegungen
 (ParameterHashtable incomingParameterHashtable) {

 // The result table is created with these four names before any flag is read, so the same names
 // are used whatever flags are set.
 ParameterHashtable newDataParameterHashtable =
     new ParameterHashtable(new String[] {"NamedObjectId",
                            "lagerbewegungen", "NamedObjectIds",
                            "alleLagerbewegungen"});

 // Collects the subsets chosen by the flags below. Each set flag appends one filtered subset in a
 // fixed order: the Zugang flags first, then the Abgang flags, then the Auslieferung flag. With no
 // flag set this collection stays empty when it is converted.
 MsAbstractCollection mandatedBewegungen = new Bewegungen();

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp").get()) {

   mandatedBewegungen.addAll(getAlleBewegZugangWgBestellung());

 }

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp1").get()) {

   mandatedBewegungen.addAll(getAlleZugangWgKundenLieferung());

 }

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp2").get()) {

   mandatedBewegungen.addAll(getAlleBewegZugangWgEigenproduktion());

 }

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp3").get()) {

   mandatedBewegungen.addAll(getAlleBewegZugangWgRetoure());

 }

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp4").get()) {

   mandatedBewegungen.addAll(getAllebewegAusserordentlicherZugang());

 }

 if (incomingParameterHashtable.
     getBoolean("queryZugangstyp5").get()) {

   mandatedBewegungen.addAll(getAlleBewegZugangWgMinderbedarf());

 }

 if (incomingParameterHashtable.
     getBoolean("queryAbgangstyp").get()) {

   mandatedBewegungen.addAll(getAlleBewegAusserordentlicherAbgang());

 }

 if (incomingParameterHashtable.
     getBoolean("queryAbgangstyp1").get()) {

   mandatedBewegungen.addAll(getAlleAbgangWgReservierung());

 }

 if (incomingParameterHashtable.
     getBoolean("queryAbgangstyp2").get()) {

   mandatedBewegungen.addAll(getAlleBewegAbgangWgRetoure());

 }

 if (incomingParameterHashtable.
     getBoolean("queryAbgangstyp3").get()) {

   mandatedBewegungen.addAll(getAlleBewegAbgangWgMehrbedarf());

 }

   if (incomingParameterHashtable.
       getBoolean("queryAbgangstypAuslieferung").get()) {

     mandatedBewegungen.addAll(getAlleBewegAbgangWgAuslieferung());

 }

 // The chosen movements are turned into table ids under the name alleLagerbewegungen and stored in
 // the result together with the lagerbewegungen entry.
 newDataParameterHashtable.putNamedObjectIdsAndId(
     "alleLagerbewegungen", "lagerbewegungen",
	 mandatedBewegungen.
	 asTableIds("alleLagerbewegungen"));

	 return newDataParameterHashtable;

}

public Bewegungen getErfolgteBewegungen () {

  Bewegungen result = new Bewegungen();

  for (int i = 0; i < size(); i++) {

    if (this.get(i).isErfolgteBewegung())
      result.add(get(i));
  }

  return result;
}

/**
 * Returns a Bewegungen with all that are
 * derived from AbgangWgRetoure.
 * <p>
 * <p>
 */
public Bewegungen getAlleBewegAbgangWgRetoure () {

  Bewegungen alleAbgangWgRetoure = new Bewegungen();

  for (int i = 0; i < size(); i++) {

    // The element method tested here is isBewegAbgangWgretoure; getNewDataForLagerBewegungen uses
    // this subset for the queryAbgangstyp2 flag.
    if (this.get(i).isBewegAbgangWgretoure())
      alleAbgangWgRetoure.add(get(i));

  }

  return alleAbgangWgRetoure;

}

public Bewegungen getAlleBewegAbgangWgRetoure (ObjectId id) {

  Bewegungen alleAbgangWgRetoure = new Bewegungen();

  for (int i = 0; i < size(); i++) {

    // Keeps AbgangWgRetoure movements whose getVorgang equals id, so only the returns of that one
    // transaction are selected.
    if (this.get(i).isBewegAbgangWgretoure() &&
        this.get(i).getVorgang().equals(id))
      alleAbgangWgRetoure.add(get(i));

  }

  return alleAbgangWgRetoure;

}

public Bewegungen getAlleBewegZugangWgRetoure (ObjectId id) {

  Bewegungen alleZugangWgRetoure = new Bewegungen();

  for (int i = 0; i < size(); i++) {

    // Same id filter as the AbgangWgRetoure overload, applied to ZugangWgRetoure movements.
    if (this.get(i).isBewegZugangWgRetoure() &&
        this.get(i).getVorgang().equals(id))
      alleZugangWgRetoure.add(get(i));

  }

  return alleZugangWgRetoure;

}

  /**
* Return a Bewegungen with all the "OffeneBestellungen" in this.
* <p>
* <p>
*/
 public Bewegungen getOffeneBestellungen () {

   Bewegungen offeneBestellungen = new Bewegungen();

   Bewegungen alleBestellungen = getAlleBestellungen();

   for (int i = 0; i < alleBestellungen.size(); i++) {

     // Starts from getAlleBestellungen and keeps an order while its AusgangsMenge is greater than
     // its Menge. Example: AusgangsMenge 10 with Menge 4 is kept, 10 with 10 is dropped, and Menge
     // above AusgangsMenge is dropped too.
     if ((alleBestellungen.get(i).
          getAusgangsMenge().get() >

          alleBestellungen.get(i).
          getMenge().get()) &&

         !alleBestellungen.get(i).getIsGelöscht().get()) {
            offeneBestellungen.add(alleBestellungen.get(i));
     }

   }

   return offeneBestellungen;

 }  // end offene Bestellungen

/**
  * Return a Bewegungen with all the "OffeneReservierungen" in this.
  * <p>
  * <p>
  */
 public Bewegungen getOffeneReservierungen () {

   Bewegungen offeneReservierungen = new Bewegungen();

   for (int i = 0; i < size(); i++) {

     // Here open only means not deleted; no quantity comparison is made, unlike in
     // getOffeneReservProduktion.
     if (this.get(i).isReservierung() &&
         !this.get(i).getIsGelöscht().get())
       offeneReservierungen.add(get(i));

   }

   return offeneReservierungen;

 }  // end offene Reservierungen


/**
  * Return a Bewegungen with all the "OffeneReservProduktion" in this.
  * <p>
  * <p>
  */
 public Bewegungen getOffeneReservProduktion () {

   Bewegungen offeneReservProd = new Bewegungen();

   Bewegungen alleReservProd = getReservProduktion();

   for (int i = 0; i < alleReservProd.size(); i++) {

     // Deleted entries are already removed by getReservProduktion, so only the quantity test
     // remains: an entry is kept while AusgangsMenge exceeds Menge.
     if (alleReservProd.get(i).getAusgangsMenge().get() >
         alleReservProd.get(i).getMenge().get())

           offeneReservProd.add(alleReservProd.get(i));

   }

   return offeneReservProd;

 }  // end offene ReservProduktionen

  public MsMenge getSumme () {

   MsMenge result = new MsMenge();

   for (int i = size() - 1; i >= 0; i--) {

     // Backward scan to the last stock-taking that adds each element's Menge, whatever its type.
     if (this.get(i).isBestandsAufnahme())

       return result;

     result.add(this.get(i).getMenge());

   }

   return result;

  }

  public Bewegungen getAlleBewegungen (ObjectId id) {

    Bewegungen alleBewegungen = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Matches on getVorgang alone, with no type or deletion test.
      if (get(i).getVorgang().equals (id))

        alleBewegungen.add(get(i));

    }
    return alleBewegungen;

  }  // end getAlleBewegungen

  public MsAbstractCollection bubbleSort () {

    // erstmal loadAll:

    for (int i =0; i < size(); i++)
      get(i);

    boolean sorted = false;

    // Each pass swaps neighbours that compareTo reports out of order and clears sorted; passes
    // repeat until one makes no swap. Example: 3,1,2 becomes 1,3,2 and then 1,2,3 in the first
    // pass, and a second pass confirms it. Equal elements are never swapped, and with 0 or 1
    // elements a single pass ends the loop.
    do {

      sorted = true;

      for (int i = 0; i < this.size() - 1; i++) {

        if (this.get(i).compareTo(this.get(i +1)) > 0) {

          this.exchange(i, i + 1);

          sorted = false;

        }

      }

    } while (!sorted);

    return this;

  }

  /**
   * Gibt alle Bestellungen zurück, die noch nicht gelöscht worden sind
   * <p>
   */
  public Bewegungen getBestellungenAktiv () {

    Bewegungen alleBestellungen = new Bewegungen();

    // The index is a long and is cast back to int for each get. The test keeps orders whose
    // isGelöscht flag is false, with no quantity condition.
    for (long i = 0; i < size(); i++) {

      if ((this.get((int) i).isBestellung() &&
          !this.get( (int) i).getIsGelöscht().get())) {

        alleBestellungen.add(this.get((int) i));


      }

    }


    return alleBestellungen;

  }  // end getBestellungenAktiv

  /**
   * Return a Bewegungen with all the "ErwarteteKundenlieferungen"
   * in this.
   * <p>
   * <p>
   */
  public Bewegungen getErwarteteKundenlieferungenAktiv () {

    Bewegungen alleErwarteteKundenlieferungen = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Same two tests as getErwarteteKundenlieferungen, so both return the same elements.
      if (this.get(i).isErwarteteKundenlieferung() &&
          !this.get(i).getIsGelöscht().get())
        alleErwarteteKundenlieferungen.add(this.get(i));

    }

    return alleErwarteteKundenlieferungen;

  }  // end getErwarteteKundenlieferungenAktiv


/**
  * Return a Bewegungen with all the "erwarteten Produktionen"
  * in this.
  * <p>
  * <p>
  */
 public Bewegungen getErwarteteProduktionenAktiv () {

   Bewegungen alleErwarteteProduktionen = new Bewegungen();

   for (int i = 0; i < size(); i++) {

     // Same two tests as getErwarteteProduktionen, so both return the same elements.
     if (this.get(i).isErwarteteProduktion() &&
         !this.get(i).getIsGelöscht().get())
       alleErwarteteProduktionen.add(this.get(i));

   }

   return alleErwarteteProduktionen;

 }  // end getErwarteteProduktionenAktiv


/**
 * Erzeugt AbgangWgAuslieferung mit Lieferschein-Positions-Id und fügt sie hinzu.
 * <p>
 * <p>
 */
public AbgangWgAuslieferung createAbgangWgLieferungVerkauf (
    ObjectId lieferscheinObjectId, MsString auftragBezeichnung,
    MsDate abgangsDatum, MsMenge menge, LagerPlue4tzeUndMengen lagerPlätzeUndMengen,
    ObjectId lieferscheinPositionsId) {

  // This overload also passes the delivery note line id to the constructor as its last argument.
  AbgangWgAuslieferung abgangWgAuslieferung = new AbgangWgAuslieferung(
      this.parent(), lieferscheinObjectId, auftragBezeichnung, abgangsDatum,
      menge, lagerPlätzeUndMengen, lieferscheinPositionsId);

  this.add(abgangWgAuslieferung);

  return abgangWgAuslieferung;
}

/**
* Erzeugt AbgangWgReservierung
* @param produktionsScheinId
* @param produktionsScheinBezeichnung
* @param abgangsMenge
* @param lagerPlaetzeUndMengen
* @param produktionsScheinPositionsId
*/
public AbgangWgReservierung createAbgangWgProduktion (
  ObjectId produktionsScheinId, MsString produktionsScheinBezeichnung,
  MsMenge abgangsMenge, LagerPlue4tzeUndMengen lagerPlaetzeUndMengen,
  ObjectId produktionsScheinPositionsId) {

  // Same as the four-argument createAbgangWgProduktion, plus the production slip line id passed as
  // the last constructor argument.
  AbgangWgReservierung abgangWgReservierung = new
      AbgangWgReservierung(this.parent(), produktionsScheinId,
                           produktionsScheinBezeichnung, abgangsMenge,
                           lagerPlaetzeUndMengen, produktionsScheinPositionsId);

  this.add(abgangWgReservierung);

  return abgangWgReservierung;
}

  /**
   * Gibt alle nicht gelöschten Bestellungen mit einer Ausgangsmenge
   * ungleich null zurück.
   */
  public Bewegungen getAlleBestellungen () {

    // getOffeneBestellungen and getOffeneErwarteteBewegungen both start from the list built here.
    Bewegungen alleBestellungen = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (this.get(i).isBestellung() &&
          this.get(i).getAusgangsMenge().isNotZero() &&
          !this.get(i).getIsGelöscht().get())
        alleBestellungen.add(get(i));

    }

    return alleBestellungen;

  }

  public Bewegungen getBestellungenBereitsGeliefert () {

    Bewegungen bereitsGeliefert = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // An order counts as already delivered once its Menge is not zero. A partly delivered order,
      // such as Menge 4 of AusgangsMenge 10, is therefore in this list and also in
      // getBestellungenNochNichtVollständigGeliefert.
      if (this.get(i).isBestellung() &&
          this.get(i).getMenge().isNotZero() &&
          !this.get(i).getIsGelöscht().get())
        bereitsGeliefert.add(get(i));

    }

    return bereitsGeliefert;

  }

  public Bewegungen getBestellungenNochNichtGeliefert () {

    Bewegungen nochNichtGeliefert = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Compares Menge with 0L directly and, unlike getBestellungenBereitsGeliefert, does not
      // exclude deleted orders.
      if (this.get(i).isBestellung() &&
          this.get(i).getMenge().get() == 0L)
        nochNichtGeliefert.add(get(i));

    }

    return nochNichtGeliefert;

  }

  public Bewegungen getBestellungenNochNichtVollständigGeliefert () {

    Bewegungen nichtVollständigGeliefert = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Keeps orders whose Menge is below AusgangsMenge, so orders with Menge 0 are included too;
      // deleted orders are not filtered out.
      if (this.get(i).isBestellung() &&
          this.get(i).getMenge().get() <
          this.get(i).getAusgangsMenge().get())
        nichtVollständigGeliefert.add(get(i));

    }

    return nichtVollständigGeliefert;

  }

  public MsMenge getErwarteteProduktionenMenge () {

    // Sums AusgangsMenge over the non-deleted expected productions; an empty selection returns the
    // fresh MsMenge.
    Bewegungen erwarteteProduktionen = getErwarteteProduktionen();

    MsMenge result = new MsMenge();

    for (int i = 0; i < erwarteteProduktionen.size(); i++) {

      result.add(erwarteteProduktionen.get(i).getAusgangsMenge());

    }

    return result;

  }

  /**
   * Erwartete Produktionsmenge abzüglich der bereits zugegangenen.
   */
  public MsMenge getNochErwarteteProduktionenMenge () {

    new Bewegungen();

    // Example: expected productions of 100 and 50 give 150; with 40 already received through
    // own-production receipts, the result is 110.
    MsMenge result = getErwarteteProduktionenMenge();

    result.sub(getZugegangeneProduktionenMenge());

    return result;

  }

  public Bewegungen getOffeneBestellungenOLD () {

    Bewegungen offeneBestellungen = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Uses exactly the test of getAlleBestellungen, without the quantity comparison done by
      // getOffeneBestellungen.
      if (this.get(i).isBestellung() &&
          this.get(i).getAusgangsMenge().isNotZero() &&
          !this.get(i).getIsGelöscht().get())
        offeneBestellungen.add(get(i));

    }

    return offeneBestellungen;

  }

  public Bewegungen getOffeneErwarteteProduktionenAktiv () {

    Bewegungen offeneProduktionen = new Bewegungen();

    Bewegungen alleProduktionen = getErwarteteProduktionenAktiv();

    for (int i = 0; i < alleProduktionen.size(); i++) {

      // Open here means AusgangsMenge above Menge among the non-deleted expected productions.
      if (alleProduktionen.get(i).getAusgangsMenge().get() >
          alleProduktionen.get(i).getMenge().get())
        offeneProduktionen.add(alleProduktionen.get(i));

    }

    return offeneProduktionen;

  }

  public Bewegungen getOffeneKundenlieferungenAktiv () {

    Bewegungen offeneKundenlieferungen = new Bewegungen();

    Bewegungen erwarteteKundenlieferungen = getErwarteteKundenlieferungen();

    for (int i = 0; i < erwarteteKundenlieferungen.size(); i++) {

      // The deletion test repeats the one getErwarteteKundenlieferungen already applied, and the
      // quantity test keeps only deliveries with AusgangsMenge above Menge.
      if (erwarteteKundenlieferungen.get(i).getAusgangsMenge().get() >
          erwarteteKundenlieferungen.get(i).getMenge().get() &&
          !erwarteteKundenlieferungen.get(i).getIsGelöscht().get())
        offeneKundenlieferungen.add(erwarteteKundenlieferungen.get(i));

    }

    return offeneKundenlieferungen;

  }

  /**
   * Offene Reservierungen wg. Verkauf, deren Restmenge durch den
   * Gesamtbestand des Lagerteils gedeckt ist.
   */
  public Bewegungen getOffeneReservVerkauf () {

    Bewegungen offeneReservVerkauf = new Bewegungen();

    Bewegungen alleReservVerkauf = getAlleReservVerkauf();

    for (int i = 0; i < alleReservVerkauf.size(); i++) {

      // Both conditions must hold: the LagerTeil's total item quantity is at least the remaining
      // getNochGeblieben, and AusgangsMenge is above Menge. Example: total 20, remaining 5,
      // AusgangsMenge 8 and Menge 3 is kept, while a total of 4 drops it.
      if (alleReservVerkauf.get(i).getLagerTeil().getItems().getGesamtMenge().
          isGreaterOrEquals(alleReservVerkauf.get(i).getNochGeblieben()) &&
          alleReservVerkauf.get(i).getAusgangsMenge().get() >
          alleReservVerkauf.get(i).getMenge().get())
        offeneReservVerkauf.add(alleReservVerkauf.get(i));

    }

    return offeneReservVerkauf;

  }

  public Bewegungen getZugegangeneProduktionen () {

    Bewegungen zugegangeneProduktionen = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Selects non-deleted own-production receipts; getZugegangeneProduktionenMenge sums their
      // AusgangsMenge for getNochErwarteteProduktionenMenge.
      if (this.get(i).isBewegZugangWgEigenproduktion() &&
          !this.get(i).getIsGelöscht().get())
        zugegangeneProduktionen.add(get(i));

    }

    return zugegangeneProduktionen;

  }

  public MsMenge getZugegangeneProduktionenMenge () {

    MsMenge result = new MsMenge();

    Bewegungen zugegangeneProduktionen = getZugegangeneProduktionen();

    for (int i = 0; i < zugegangeneProduktionen.size(); i++) {

      result.add(zugegangeneProduktionen.get(i).getAusgangsMenge());

    }

    return result;

  }

  public Bewegungen getAlleReservVerkauf () {

    Bewegungen alleReservVerkauf = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (this.get(i).isReservVerkauf() &&
          !this.get(i).getIsGelöscht().get())
        alleReservVerkauf.add(get(i));

    }

    return alleReservVerkauf;

  }

  public Bewegungen getAlleBewegAbgangWgAuslieferung () {

    Bewegungen alleAbgangWgAuslieferung = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // The element's boolean method getAlleBewegAbgangWgAuslieferung serves as the type test
      // here.
      if (this.get(i).getAlleBewegAbgangWgAuslieferung())
        alleAbgangWgAuslieferung.add(get(i));

    }

    return alleAbgangWgAuslieferung;

  }

  public Bewegungen getAlleBewegungenVonKategorie () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      // Uses the same isErfolgteBewegung test as getErfolgteBewegungen and
      // getAlleErfolgteBewegungenVonKategorie, so all three return the same elements.
      if (this.get(i).isErfolgteBewegung())
        result.add(get(i));

    }

    return result;

  }

  public Bewegungen getAlleErfolgteBewegungenVonKategorie () {

    Bewegungen result = new Bewegungen();

    for (int i = 0; i < size(); i++) {

      if (this.get(i).isErfolgteBewegung())
        result.add(get(i));

    }

    return result;

  }

  /**
   * Offene Bestellungen zusammen mit den offenen Reservierungen wg. Produktion.
   */
  public Bewegungen getOffeneErwarteteBewegungen () {

    Bewegungen offeneBewegungen = new Bewegungen();

    Bewegungen alleBestellungen = getAlleBestellungen();

    for (int i = 0; i < alleBestellungen.size(); i++) {

      // Open orders are chosen as in getOffeneBestellungen, and the open production reservations
      // are then appended, so orders come first in the result.
      if (alleBestellungen.get(i).getAusgangsMenge().get() >
          alleBestellungen.get(i).getMenge().get() &&
          !alleBestellungen.get(i).getIsGelöscht().get())
        offeneBewegungen.add(alleBestellungen.get(i));

    }

    offeneBewegungen.addAll(getOffeneReservProduktion());

    return offeneBewegungen;

  }

  public MsMenge getSummeOffeneReservierungenWgVerkauf () {

    MsMenge result = new MsMenge();

    for (int i = size() - 1; i >= 0; i--) {

      // Backward scan to the last stock-taking that adds the remaining getNochGeblieben of each
      // sales reservation, not its full AusgangsMenge; deleted reservations are not skipped here.
      if (this.get(i).isBestandsAufnahme())

        return result;

      if (this.get(i).isReservVerkauf())

        result.add(this.get(i).getNochGeblieben());

    }

    return result;

  }

  public ReservierungWgProduktion createReservierungWgProduktion (
    MsMenge reservierungsMenge, MsDate reservierungsDatum,
    MsBoolean chargenrein, MsBoolean auftragsbezogen,
    ObjectId produktionsScheinId, MsString produktionsScheinBezeichnung) {

    // The constructor takes neither flag, so chargenrein and auftragsbezogen are set on the new
    // reservation before it is appended.
    ReservierungWgProduktion reservierungWgProduktion =
        new ReservierungWgProduktion(this.parent(), reservierungsMenge,
                                     reservierungsDatum, produktionsScheinId,
                                     produktionsScheinBezeichnung);

    reservierungWgProduktion.setIsChargenrein(chargenrein);

    reservierungWgProduktion.setIsAuftragsbezogen(auftragsbezogen);

    this.add(reservierungWgProduktion);

    return reservierungWgProduktion;

  }
}
