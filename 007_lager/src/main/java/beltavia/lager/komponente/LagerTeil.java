/*
 * Keeps one warehouse part, whose parent object is its Kategorie and whose grandparent is the
 * Lager, together with its minimum and maximum stock, its movement collection (Bewegungen) and its
 * stock items per storage place (LagerItems). Receipts are spread over the category's storage
 * places by free capacity, and each share becomes a new item. Withdrawals draw down existing items
 * in collection order and save each changed item. The booking methods compute that allocation
 * first and then let Bewegungen create the movement. Frame-name dispatchers fill and read
 * ParameterHashtables for forms, and the reorder methods compare the expected stock from
 * HistorieItems at a key date with the minimum and maximum.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerTeilGenerated;
import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.NamedObjectId;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;

public class LagerTeil
extends LagerTeilGenerated {
    /**
     * Category object ids that isArtikelOderFertigprodukte and isNotLieferinformation compare with
     * getKategorie().getObjectId().getIdAsInt(). They are per-instance and not final, so each part
     * carries its own copy of both values.
     */
    protected int KATEGORIEARTIKEL         = 22;
    protected int KATEGORIEFERTIGPRODUKTE  = 21;

    public LagerTeil() {
    }

    public LagerTeil(Integer pObjectId) {
        super(pObjectId);
    }

    /**
     * Registers the new part with the database right after the superclass has taken the parent. It
     * then fills fixed defaults: a minimum of 1000 and a maximum of 10000 in the unit "Stück", a
     * fixed number string, and stock type and own production both set to true. The two- and
     * three-argument constructors below start from empty quantities instead.
     */
    public LagerTeil(MsObject pParent) {
        super(pParent);
        MsSystem.getDatabase().addObject(this);

        // The status object is the one the Lager hands out as its default, as in every constructor
        // that takes a parent.
        _status           = Lager.getInstance().getDefaultStatus();
        _minBestand       = new MsMenge(1000, "Stück");
        _maxBestand       = new MsMenge(10000, "Stück");
        _nummer           = new MsString("12345");
        _queryLagersorte  = new MsBoolean(true);
        _items            = new LagerItems(this);
        _isEigenProduktion = new MsBoolean(true);
    }

    /**
     * Runs the no-argument constructor and attaches the parent before addObject sees the object.
     * The given name is used both as name and as specification. The stock-type flag starts as an
     * empty MsBoolean while own production starts true, and the preferred area is the Lager's
     * undetermined area.
     */
    public LagerTeil(MsObject pParent,
                     MsString pName) {
        this();
        setParent(pParent);
        MsSystem.getDatabase().addObject(this);

        setName(pName);
        setSpezifikation(pName);

        _minBestand        = new MsMenge();
        _maxBestand        = new MsMenge();
        _nummer            = new MsString();
        _queryLagersorte   = new MsBoolean();
        _bewegungen        = new Bewegungen(this);
        _items             = new LagerItems(this);
        _isEigenProduktion = new MsBoolean(true);
        _status            = Lager.getInstance().getDefaultStatus();
        _bevorzugterBereich = Lager.getInstance().getBereichUnbestimmt();
    }

    /**
     * Same setup as the two-argument constructor plus the material item reference, except that the
     * preferred area is the one Lager offers for products instead of the undetermined area.
     */
    public LagerTeil(MsObject pParent,
                     MsString pName,
                     ObjectId pMaterialItem) {
        this();
        setParent(pParent);
        MsSystem.getDatabase().addObject(this);

        setName(pName);
        setSpezifikation(pName);
        setMaterialItem(pMaterialItem);

        _minBestand       = new MsMenge();
        _maxBestand       = new MsMenge();
        _nummer           = new MsString();
        _queryLagersorte  = new MsBoolean();
        _bewegungen       = new Bewegungen(this);
        _items            = new LagerItems(this);
        _isEigenProduktion = new MsBoolean(true);
        _status            = Lager.getInstance().getDefaultStatus();
        _bevorzugterBereich = Lager.getInstance().getBevorzugterBereichFürProdukte();
    }

    /**
     * Takes stock type, own production, minimum and maximum from the caller through the setters
     * rather than writing the fields directly. Number, movements, items, status and the
     * undetermined preferred area are set as in the shorter constructors.
     */
    public LagerTeil(MsObject pParent,
                     MsString pName,
                     ObjectId pMaterialItem,
                     MsBoolean pQueryLagersorte,
                     MsBoolean pIsEigenProduktion,
                     MsMenge   pMinBestand,
                     MsMenge   pMaxBestand) {
        this();
        setParent(pParent);
        MsSystem.getDatabase().addObject(this);

        setName(pName);
        setSpezifikation(pName);
        setMaterialItem(pMaterialItem);
        setMinBestand(pMinBestand);
        setMaxBestand(pMaxBestand);
        _nummer           = new MsString();
        setQueryLagersorte(pQueryLagersorte);
        _bewegungen       = new Bewegungen(this);
        _items            = new LagerItems(this);
        setIsEigenProduktion(pIsEigenProduktion);
        _status           = Lager.getInstance().getDefaultStatus();
        _bevorzugterBereich = Lager.getInstance().getBereichUnbestimmt();
    }

    /**
     * Appends one "Lagerteil" element to the given element, with the part's name as its text and a
     * single "ObjectId" child. getName().get() must yield a String for the cast.
     */
    public void appendAsXmlTo(XmlElement pXmlFile) {
        XmlElement lLagerTeil = new XmlElement("Lagerteil", (String)getName().get());
        pXmlFile.addXmlElement(lLagerTeil);
        lLagerTeil.addXmlElement(new XmlElement("ObjectId", (getObjectId()).toString()));
    }

    /**
     * Books a withdrawal dated by the caller. The allocation argument is evaluated first, so the
     * item stocks are already reduced and saved by calcLagerPlätzeUndMengenForAbgang before the
     * SonstigeEntnahmen is built and added to the movements.
     */
    public void ausserordentlichenAbgangRegistrieren(MsMenge     pMenge,
                                                     MsDate      pDatum,
                                                     MsString    pBemerkung) {
        getBewegungen().add(new SonstigeEntnahmen(this, pMenge, pDatum, pBemerkung, calcLagerPlätzeUndMengenForAbgang(true, pMenge)));
    }

    /**
     * Answers whether the part needs something by the key date. A batch reservation that
     * Bewegungen reports for the date wins first, and a part whose stock-type flag is off always
     * answers true. Otherwise only the last history entry decides: with a minimum of 1000, an
     * expected stock of 800 gives true and 1200 gives false.
     */
    public boolean brauchstDuWasZum(MsDate pStichtag) {
        if (getBewegungen().queryChargenReservierung(pStichtag))
            return true;

        if (!isLagersorte())
            return true;

        HistorieItems lItems = getHistorie(pStichtag);
        return lItems.last().getErwarteterBestand().lower(getMinBestand());
    }

    /**
     * All storage places Lager lists for this part's category. The order of this list matters to
     * calcLagerPlätzeUndMengen, which keeps its first entry for leftover quantity.
     */
    public LagerPlue4tze calcLagerPlätze() {
        return Lager.getInstance().getAlleLagerPlätze(getKategorie());
    }

    /**
     * Spreads a receipt over the given places and creates one stock item per share. Entry 0 is
     * skipped in the loop and only receives what the other places cannot hold, even beyond its own
     * free capacity. Example with places A (entry 0), B free 200, C free 0 and D free 500: 600
     * gives B 200 and D 400, while 900 gives B 200, D 500 and A the remaining 200. A remainder
     * requires entry 0 to exist.
     */
    public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengen(LagerPlue4tze pLagerPlätze, MsMenge pMenge) {
        LagerPlue4tzeUndMengen lLagerPlUndMengen = new LagerPlue4tzeUndMengen();

        // The remainder is held in its own MsMenge built from pMenge, because sub below reduces
        // the object it is called on.
        MsMenge lRestMenge = new MsMenge(pMenge);

        for(int Ind = 1; Ind < pLagerPlätze.size(); Ind++) {
            if (pLagerPlätze.get(Ind).getFreieKapazität().getAnzahl().isGreaterZero()) {
                MsMenge lMenge = MsMenge.min(lRestMenge, pLagerPlätze.get(Ind).getFreieKapazität());
                // createItem is expected to append, since the share is paired with
                // getItems().last() straight after the call.
                getItems().createItem(this, pLagerPlätze.get(Ind), lMenge);
                lLagerPlUndMengen.createPlatzUndMenge(getItems().last(), lMenge);
                lRestMenge.sub(lMenge);

            }
            // Checked after every place, including those without free capacity. With a zero
            // pMenge, the first place that has room still receives an item of zero before the loop
            // ends.
            if (lRestMenge.getAnzahl().isNull()) {
                break;
            }
        }

        // Restmenge landet auf dem ersten Lagerplatz
        if (!lRestMenge.getAnzahl().isNull()) {
            getItems().createItem(this, pLagerPlätze.get(0), lRestMenge);
            lLagerPlUndMengen.createPlatzUndMenge(getItems().last(), lRestMenge);
        }
        return lLagerPlUndMengen;
    }

    /**
     * Convenience form that spreads the quantity over all places of the part's category, so the
     * first place Lager returns is the one that takes any overflow.
     */
    public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengen(MsMenge pMenge) {
        return this.calcLagerPlätzeUndMengen(calcLagerPlätze(), pMenge);
    }

    /**
     * Labelled variant: each new item also gets pBezeichnung. Unlike the unlabelled form, it
     * starts at entry 0 and has no overflow place, so what exceeds the total free capacity is left
     * out of the result. For places with 100 and 50 free, a quantity of 200 yields items of 100
     * and 50, and 50 stays unassigned.
     */
    public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengen(MsString pBezeichnung,
                                                           LagerPlue4tze pLagerPlätze,
                                                           MsMenge pMenge) {
        LagerPlue4tzeUndMengen lLagerPlUndMengen = new LagerPlue4tzeUndMengen();

        MsMenge lRestMenge = new MsMenge(pMenge);

        for(int Ind = 0; Ind < pLagerPlätze.size(); Ind++) {
            if (pLagerPlätze.get(Ind).getFreieKapazität().getAnzahl().isGreaterZero()) {
                MsMenge lMenge = MsMenge.min(lRestMenge, pLagerPlätze.get(Ind).getFreieKapazität());
                getItems().createItem(this, pLagerPlätze.get(Ind), pBezeichnung, lMenge);
                lLagerPlUndMengen.createPlatzUndMenge(getItems().last(), lMenge);
                lRestMenge.sub(lMenge);
            }
            if (lRestMenge.getAnzahl().isNull()) {
                break;
            }
        }
        return lLagerPlUndMengen;
    }

    /**
     * Takes a withdrawal from the existing items in collection order. Each item with stock gives
     * the smaller of its stock and the remainder; its stock is reduced in place and saved with
     * updateDatabase, and the item is recorded with that share. For items holding 300, 0 and 500,
     * a withdrawal of 600 takes 300, skips the empty item and takes 300 from the third, leaving it
     * at 200. If all items together hold less than pMenge, the result covers only what they held.
     */
    public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengenForAbgang(MsMenge pMenge) {
        LagerPlue4tzeUndMengen lLagerPlUndMengen = new LagerPlue4tzeUndMengen();

        MsMenge lRestMenge = new MsMenge(pMenge);

        for(int Ind = 0; Ind < getItems().size(); Ind++) {
            if (getItems().get(Ind).getBestand().getAnzahl().isGreaterZero()) {
                MsMenge lMenge = MsMenge.min(lRestMenge, getItems().get(Ind).getBestand());
                // The item's own stock object is reduced and then saved at once, one item at a
                // time. Nothing in this method reverts earlier items if a later step fails.
                getItems().get(Ind).getBestand().sub(lMenge);
                ((MsObject)getItems().get(Ind)).updateDatabase();
                lLagerPlUndMengen.createPlatzUndMenge(getItems().get(Ind), lMenge);
                lRestMenge.sub(lMenge);

            }
            if (lRestMenge.getAnzahl().isNull()) {
                break;
            }
        }

        return lLagerPlUndMengen;
    }

    /**
     * Same walk as the one-argument form, with the same immediate stock reductions and saves item
     * by item.
     */
    public LagerPlue4tzeUndMengen calcLagerPlätzeUndMengenForAbgang(boolean pMitLagersorte,
                                                                    MsMenge pMenge) {
        LagerPlue4tzeUndMengen lLagerPlUndMengen = new LagerPlue4tzeUndMengen();

        MsMenge lRestMenge = new MsMenge(pMenge);

        for(int Ind = 0; Ind < getItems().size(); Ind++) {
            if (getItems().get(Ind).getBestand().getAnzahl().isGreaterZero()) {
                MsMenge lMenge = MsMenge.min(lRestMenge, getItems().get(Ind).getBestand());
                getItems().get(Ind).getBestand().sub(lMenge);
                ((MsObject)getItems().get(Ind)).updateDatabase();
                lLagerPlUndMengen.createPlatzUndMenge(getItems().get(Ind), lMenge);
                lRestMenge.sub(lMenge);

            }
            if (lRestMenge.getAnzahl().isNull()) {
                break;
            }
        }

        return lLagerPlUndMengen;
    }

    /**
     * Returns a SonstigeEntnahmen made with its no-argument constructor. Nothing in this method
     * ties it to this part or adds it to the movements.
     */
    public SonstigeEntnahmen createAbgang() {
        return new SonstigeEntnahmen();
    }

    public void createAbgänge(MsMenge pMenge, LagerPlue4tzeUndMengen pPlaetze) {
        createBestand().sub(pMenge);
    }

    /**
     * Delivery withdrawal booked through Bewegungen. As with every withdrawal method here, the
     * allocation argument is computed before the call, so item stocks are already reduced and
     * saved when the movement is created.
     */
    public AbgangWgAuslieferung createAbgangWgLieferungVerkauf(ObjectId pAuslieferungId,
                                          MsString pBezeichnung,
                                          MsBoolean pLagersorte,
                                          MsDate    pLieferDatum,
                                          MsMenge   pMenge) {

        return getBewegungen().createAbgangWgLieferungVerkauf(pAuslieferungId,
                                                                   pBezeichnung,
                                                                   pLieferDatum,
                                                                   pMenge,
                                                                   calcLagerPlätzeUndMengenForAbgang(pLagersorte.get(), pMenge));
    }

    /**
     * Variant without the stock-type flag. Its allocation comes from the one-argument form.
     */
    public AbgangWgAuslieferung createAbgangWgLieferungVerkauf(ObjectId pAuslieferungId,
                                          MsString pBezeichnung,
                                          MsDate    pLieferDatum,
                                          MsMenge   pMenge) {
        return getBewegungen().createAbgangWgLieferungVerkauf(pAuslieferungId,
                                                                   pBezeichnung,
                                                                   pLieferDatum,
                                                                   pMenge,
                                                                   calcLagerPlätzeUndMengenForAbgang(pMenge));
    }
    /**
     * Also hands the production order position id on to Bewegungen, alongside the allocation.
     */
    public AbgangWgAuslieferung createAbgangWgLieferungVerkauf(ObjectId pAuslieferungId,
                                          MsString pBezeichnung,
                                          MsDate    pLieferDatum,
                                          MsMenge   pMenge,
                                          ObjectId pProdAuftragPosId ) {
        return getBewegungen().createAbgangWgLieferungVerkauf(pAuslieferungId,
                                                                   pBezeichnung,
                                                                   pLieferDatum,
                                                                   pMenge,
                                                                   calcLagerPlätzeUndMengenForAbgang(pMenge),
                                                                   pProdAuftragPosId);
    }

    /**
     * Extra production demand is taken out of the items the same way as a delivery, before
     * Bewegungen records it.
     */
    public AbgangWgMehrbedarf createAbgangWgMehrbedarfProduktion(ObjectId pProdAuftragPosId,
                                                                MsString pBezeichnung,
                                                                MsMenge pMenge) {
        return getBewegungen().createAbgangWgMehrbedarfProduktion(pProdAuftragPosId,
                                                                  pBezeichnung,
                                                                  pMenge,
                                                                  calcLagerPlätzeUndMengenForAbgang(pMenge));
    }

    /**
     * Production withdrawal against a reservation id. The two forms differ only in whether the
     * production order position id is passed on.
     */
    public AbgangWgReservierung createAbgangWgProduktion(ObjectId pReservierungId,
                                                            MsString pBemerkung,
                                                            boolean pMitLagersorte,
                                                            MsMenge   pMenge) {
        return getBewegungen().createAbgangWgProduktion(pReservierungId,
                                                                 pBemerkung,
                                                                 pMenge,
                                                                 calcLagerPlätzeUndMengenForAbgang(pMitLagersorte, pMenge));
    }
    public AbgangWgReservierung createAbgangWgProduktion(ObjectId pReservierungId,
                                                            MsString pBemerkung,
                                                            boolean pMitLagersorte,
                                                            MsMenge   pMenge,
                                          ObjectId          pProdAuftragPosId ) {
        return getBewegungen().createAbgangWgProduktion(pReservierungId,
                                                                 pBemerkung,
                                                                 pMenge,
                                                                 calcLagerPlätzeUndMengenForAbgang(pMitLagersorte, pMenge),
                                                                 pProdAuftragPosId);
    }

    /**
     * Supplier return: draws the quantity down from the items like the other withdrawals and hands
     * the allocation to Bewegungen.
     */
    public AbgangWgRetoure createAbgangWgRetoureEinkauf(ObjectId pRetoureId,
                                        MsMenge   pMenge) {
        return getBewegungen().createAbgangWgRetoureEinkauf(pRetoureId,
                                                                 pMenge,
                                                                 calcLagerPlätzeUndMengenForAbgang(pMenge));
    }

    /**
     * Returns the items' total quantity as computed by LagerItems. This is the counted stock, as
     * opposed to the balance computed from movements in getErrechneterBestand.
     */
    public MsMenge createBestand() {
        return getItems().getGesamtMenge();
    }

    /**
     * Builds a movement from its type name, fills it with quantity, date and the referenced
     * process id, and adds it to the movements. Names are compared exactly and case-sensitively.
     * "Bestandskorrektur" creates a Bestandsaufnahme, and each other name creates the class of the
     * same name. The chosen type is printed to standard output before set is called.
     */
    public AbstractVorgang createBewegung(String pBewegung, MsMenge pMenge, MsDate pDatum, ObjectId pVorgang) {
        AbstractVorgang lVorgang = null;
        if (pBewegung.equals("ReservierungWgProduktion"))
            lVorgang = new ReservierungWgProduktion();
        if (pBewegung.equals("Bestandskorrektur"))
            lVorgang = new Bestandsaufnahme();
        if (pBewegung.equals("Bestellung"))
            lVorgang = new Bestellung();
        if (pBewegung.equals("ZugangWgBestellung"))
            lVorgang = new ZugangWgBestellung();
        if (pBewegung.equals("AbgangWgReservierung"))
            lVorgang = new AbgangWgReservierung();
        if (pBewegung.equals("AbgangWgMehrbedarf"))
            lVorgang = new AbgangWgMehrbedarf();
        if (pBewegung.equals("ErwarteteKundenlieferung"))
            lVorgang = new ErwarteteKundenlieferung();
        if (pBewegung.equals("ZugangWgKundenlieferung"))
            lVorgang = new ZugangWgKundenlieferung();
        if (pBewegung.equals("AbgangWgRetoure"))
            lVorgang = new AbgangWgRetoure();
        if (pBewegung.equals("ZugangWgRetoure"))
            lVorgang = new ZugangWgRetoure();
        System.out.println("Vorgang: " + lVorgang.typString() + " - " + lVorgang.getClass().getName());
        // set comes before add, so the movement already carries its quantity, date and process
        // when it joins the collection.
        lVorgang.set(pMenge, pDatum, pVorgang);
        getBewegungen().add(lVorgang);
        return lVorgang;
    }

    /**
     * Reads the keys "Menge", "Datum" and "Vorgang" from the form data and delegates to the
     * four-argument form.
     */
    public AbstractVorgang createBewegung(String pBewegung, ParameterHashtable pData) {
        return createBewegung(pBewegung, pData.getMenge("Menge"), pData.getDatum("Datum"), pData.getObjectId("Vorgang"));
    }

    /**
     * Expected customer delivery, recorded through Bewegungen with the given storage place text.
     * No items are created or changed here.
     */
    public ErwarteteKundenlieferung createErwarteteMaterialKundenlieferung(ObjectId pAuslieferungId,
                                                                    MsString pBemerkung,
                                                                    MsString    pLagersplatz,
                                                                    MsMenge     pMenge,
                                                                    MsDate      pLieferdatum) {
        return getBewegungen().createErwarteteMaterialKundenlieferung(pAuslieferungId,
                                                                      pBemerkung,
                                                                      pLagersplatz,
                                                                      pMenge,
                                                                      pLieferdatum);
    }

    /**
     * Expected production is likewise recorded without touching any item.
     */
    public ErwarteteProduktion createErwarteteProduktion(ObjectId pProdAuftragPosId,
                                                         MsString pBemerkung,
                                                         MsMenge pMenge,
                                                         MsDate pDatum) {
        return  getBewegungen().createErwarteteProduktion(pProdAuftragPosId, pBemerkung, pMenge, pDatum);
    }

    /**
     * Expected receipt for an order position. No items are created or changed here; only
     * Bewegungen records it.
     */
    public Bestellung createErwarteterZugangWgBestellung(ObjectId pBestellPosId,
                                                         MsString pBestellNr,
                                                         MsString pLagerplaetze,
                                                         MsString pLieferant,
                                                         MsMenge     pMenge,
                                                         MsDate      pAnliefertermin) {
        return getBewegungen().createErwarteterZugangWgBestellung(pBestellPosId,
                                                                  pBestellNr,
                                                                  pLagerplaetze,
                                                                  pLieferant,
                                                                  pMenge,
                                                                  pAnliefertermin);
    }

    public Bestandsaufnahme createLagerteilBestandskorrektur() {
        // dated by the warehouse's day as its receipts and issues, so a movement booked after the
        // count on the same day sorts after it
        return new Bestandsaufnahme(this, Lager.getInstance().getTagesDatum());
    }

    /**
     * Sales reservation with a flag for whether it was promised. Nothing is reserved on the items
     * in this method.
     */
    public ReservierungWgVerkauf  createReservierungWgAuslieferung(ObjectId pAuslieferung,
                                                                   MsString pBemerkung,
                                                                   MsMenge pMenge,
                                                                   MsDate pAuslieferdatum,
                                                                   MsBoolean pZugesagt) {
        return getBewegungen().createReservierungWgAuslieferung(pAuslieferung,
                                                                pBemerkung,
                                                                pMenge,
                                                                pAuslieferdatum,
                                                                pZugesagt);
    }

    /**
     * Goods receipt for a purchase delivery. It spreads pMenge over all places of the category
     * with the labelled allocation, passing pLagerplaetze as the label of each new item. That form
     * has no overflow place, so a quantity beyond the total free capacity is only partly assigned
     * to items.
     */
    public ZugangWgBestellung createZugangWgLieferungEinkauf(ObjectId pAuslieferungId,
                                                             MsString    pBezeichnung,
                                                             MsString    pLagerplaetze,
                                                             MsMenge     pMenge) {
        return getBewegungen().createZugangWgLieferungEinkauf(pAuslieferungId,
                                                              pBezeichnung,
                                                              pLagerplaetze,
                                                              pMenge,
                                                              calcLagerPlätzeUndMengen(pLagerplaetze,
                                                                                       Lager.getInstance().getAlleLagerPlätze(getKategorie()),
                                                                                       pMenge));

    }

    /**
     * Unused production material coming back is booked as a receipt and spread with the unlabelled
     * allocation, so any overflow goes to the category's first place.
     */
    public ZugangWgMinderbedarf createZugangWgMinderbedarfProduktion(ObjectId pReservierungId, MsString pBemerkung, MsMenge pMenge) {
        return getBewegungen().createZugangWgMinderbedarfProduktion(pReservierungId,
                                                                    pBemerkung,
                                                                    pMenge,
                                                                    calcLagerPlätzeUndMengen(Lager.getInstance().getAlleLagerPlätze(getKategorie()),
                                                                    pMenge));
    }

    /**
     * Production receipt without a label: unlabelled allocation, with overflow to the first place
     * of the category.
     */
    public ZugangWgProduktion createZugangWgProduktion(ObjectId pProdAuftragPosId, MsMenge pMenge) {
        return getBewegungen().createZugangWgProduktion(pProdAuftragPosId,
                                                        pMenge,
                                                        calcLagerPlätzeUndMengen(Lager.getInstance().getAlleLagerPlätze(getKategorie()),
                                                                                 pMenge));
    }

    /**
     * Labelled production receipt: pLagerplaetze labels the new items and no overflow place is
     * used. Bewegungen receives the same three kinds of values as in the two-argument form.
     */
    public ZugangWgProduktion createZugangWgProduktion(ObjectId pProdAuftragPosId, MsString pBemerkung,
                                                       MsString pLagerplaetze, MsMenge pMenge) {
        return getBewegungen().createZugangWgProduktion(pProdAuftragPosId,
                                                        pMenge,
                                                        calcLagerPlätzeUndMengen(pLagerplaetze,
                                                                                       Lager.getInstance().getAlleLagerPlätze(getKategorie()),
                                                                                 pMenge));
    }

    /**
     * Customer return booked as a receipt, spread with overflow to the category's first place.
     */
    public ZugangWgRetoure createZugangWgRetoureVerkauf(ObjectId pLieferungId, MsMenge pMenge) {
        return getBewegungen().createZugangWgRetoureVerkauf(pLieferungId,
                                                            pMenge,
                                                            calcLagerPlätzeUndMengen(Lager.getInstance().getAlleLagerPlätze(getKategorie()),
                                                                                     pMenge));
    }

    /**
     * The selection getters from here on hand back collections that Bewegungen builds. This class
     * adds no filtering of its own.
     */
    public Bewegungen getAbgänge() {
        return getBewegungen().getAbgänge();
    }

    public Bewegungen getAlleAbgangWgReservierung() {
        return getBewegungen().getAlleAbgangWgReservierung();
    }

    public Bewegungen getAlleBestellungen() {
        return getBewegungen().getAlleBestellungen();
    }

    public Bewegungen getAlleBewegAbgangWgMehrbedarf() {
        return getBewegungen().getAlleBewegAbgangWgMehrbedarf();
    }

    public Bewegungen getAlleBewegAbgangWgretoure() {
        return getBewegungen().getAlleBewegAbgangWgRetoure();
    }

    public Bewegungen getAlleBewegAusserordentlicherAbgang() {
        return getBewegungen().getAlleBewegAusserordentlicherAbgang();
    }

    public Bewegungen getAllebewegAusserordentlicherZugang() {
        return getBewegungen().getAllebewegAusserordentlicherZugang();
    }

    public Bewegungen getAlleBewegZugangWgBestellung() {
        return getBewegungen().getAlleBewegZugangWgBestellung();
    }

    public Bewegungen getAlleBewegZugangWgEigenproduktion() {
        return getBewegungen().getAlleBewegZugangWgEigenproduktion();
    }

    public Bewegungen getAlleBewegZugangWgMinderbedarf() {
        return getBewegungen().getAlleBewegZugangWgMinderbedarf();
    }

    public Bewegungen getAlleBewegZugangWgRetoure() {
        return getBewegungen().getAlleBewegZugangWgRetoure();
    }

    /**
     * Areas come from Lager for the part's category, not from the part's own items.
     */
    public LagerBereiche getAlleLagerBereiche() {
        return Lager.getInstance().getAlleLagerBereicheFürKategorie(getKategorie());
    }

    public Bewegungen getAlleLagerbewegungen() {
        return getBewegungen().getAlleLagerbewegungen();
    }

    public Bewegungen getAlleZugangWgKundenLieferung() {
        return getBewegungen().getAlleZugangWgKundenLieferung();
    }

    /**
     * Expects pEingabe to have an "auftragsposId" child, whose text is echoed back. The stock
     * shown is the items' total, and the production amount is what is still expected.
     */
    public XmlElement getBestandErwarteteProduktionenAsXml(XmlElement pEingabe) {
        XmlElement lErgebnis = new XmlElement("lagerTeil");

        lErgebnis.addXmlElement("auftragsposId", pEingabe.getChild("auftragsposId").getText());
        lErgebnis.addXmlElement("bestand", getGesamtMenge().toString());
        lErgebnis.addXmlElement("erwarteteProduktionsmenge", getNochErwarteteProduktionenMenge().toString());
        return lErgebnis;
    }

    /**
     * Sums getAusgangsMenge over every movement that reports isBestellung, with no filter on
     * delivery state. With no orders, the empty MsMenge from the start is returned.
     */
    public MsMenge getBestellt() {
        MsMenge lMenge = new MsMenge();

        for(int Ind = 0; Ind < getBewegungen().size(); Ind++) {
            if (getBewegungen().get(Ind).isBestellung())
                lMenge.add(getBewegungen().get(Ind).getAusgangsMenge());
        }
        return lMenge;
    }

    public Bewegungen getBestellungen() {
        return getBewegungen().getBestellungen();
    }

    public Bewegungen getBestellungenAktiv() {
        return getBewegungen().getBestellungenAktiv();
    }

    public Bewegungen getBestellungenBereitsGeliefert() {
        return getBewegungen().getBestellungenBereitsGeliefert();
    }

    public Bewegungen getBestellungenNochNichtGeliefert() {
        return getBewegungen().getBestellungenNochNichtGeliefert();
    }

    public NamedObjectId getBevorzugterBereichAsNamedObjectId() {
        if (getBevorzugterBereich() == null)
            return new NamedObjectId();

        return getBevorzugterBereich().asNamedObjectId();

    }

    /**
     * Sorts the part's own movement collection in place and returns that same collection, so
     * anyone already holding it sees the new order too.
     */
    public Bewegungen getBewegungenSorted() {
        _bewegungen.bubbleSort();
        return _bewegungen;
    }

    /**
     * Requires the parent to be a Kategorie with a unit. getLagerTeilFor uses it to relabel its
     * quantities.
     */
    public String getEinheitVonKategorieAsString() {
        return getKategorie().getEinheit().toString();
    }

    /**
     * Computed stock: the balance at the last key date, plus all delivered quantities, minus all
     * called-off quantities. With a balance of 500, 200 delivered and 150 called off, the result
     * is 550. Only the counts are combined, so the result keeps the unit of a new MsMenge whatever
     * the inputs' units are.
     */
    public MsMenge getErrechneterBestand() {
        MsMenge lMenge = new MsMenge();

        HistorieItems lItems = getHistorie();

        lMenge.getAnzahl().add(lItems.getStichtagsSaldo().getAnzahl());
        lMenge.getAnzahl().add(getBewegungen().getSummeGeliefert().getAnzahl());
        lMenge.getAnzahl().sub(getBewegungen().getSummeAbgerufen().getAnzahl());

        return lMenge;
    }

    public Bewegungen getErwarteteKundenlieferungen() {
        return getBewegungen().getErwarteteKundenlieferungen();
    }

    public Bewegungen getErwarteteKundenlieferungenAktiv() {
        return getBewegungen().getErwarteteKundenlieferungenAktiv();
    }

    public Bewegungen getErwarteteProduktionen() {
        return getBewegungen().getErwarteteProduktionen();
    }

    public Bewegungen getErwarteteProduktionenAktiv() {
        return getBewegungen().getErwarteteProduktionenAktiv();
    }

    public MsMenge getErwarteteProduktionenMenge() {
        return getBewegungen().getErwarteteProduktionenMenge();
    }

    /**
     * Same value as createBestand: the total of the items.
     */
    public MsMenge getGesamtMenge() {
        return getItems().getGesamtMenge();
    }

    /**
     * Each call builds a new HistorieItems. Callers that need several values from one history keep
     * the object, as getLagerTeilFor does.
     */
    public HistorieItems getHistorie() {
        return new HistorieItems(this);
    }

    public HistorieItems getHistorie(MsDate pStichtag) {
        return new HistorieItems(this, pStichtag);
    }

    public HistorieItems getHistorie(MsDate pStichtag, boolean pNochNichtGeliefert) {
        return new HistorieItems(this, pStichtag, pNochNichtGeliefert);
    }

    /**
     * Last entry of a history built without a key date.
     */
    public HistorieItem getHistorieItem() {
        HistorieItems lItems = new HistorieItems(this);

        return lItems.last();
    }

    /**
     * Asks the database to load the parent before the cast. The parent must be a Kategorie or the
     * cast fails.
     */
    public Kategorie getKategorie() {
        MsSystem.getDatabase().queryLoadObject(parent());
        return (Kategorie)(parent());
    }

    /**
     * Fixed cost centre text, used as the third column of tableName().
     */
    public MsString getKostenstellenBezeichnung() {
        return new MsString("1020");
    }

    public Bewegungen getKundenlieferungen() {
        return getBewegungen().getKundenlieferungen();
    }

    /**
     * Grandparent of the part. Unlike getKategorie, it does not call queryLoadObject first.
     */
    public Lager getLager() {
        return (Lager)(parent().parent());
    }

    /**
     * Builds the data of the single-part form. The array pairs a type with a key, the
     * ParameterHashtable is created from it before any value is put, and each put below uses one
     * of those declared keys. The balance, delivered, called-off and total amounts are rebuilt as
     * new MsMenge in the category unit, so the form shows them in that unit.
     */
    public ParameterHashtable getLagerTeilFor() {
        MsSystem.println("LagerTeil getLagerTeilFor: ");
        String lEinträge[] = { "String", "kategorie",
                               "String", "bezeichnung",
                               "String", "bezeichnung1",
                               "Menge",  "minBestand",
                               "Menge",  "maxBestand",
                               "NamedObjectId", "lagerort",
                               "NamedObjectIds", "lagerorte",
                               "Boolean", "queryLagersorte",
                               "Boolean", "queryEigenproduktion",
                               "Datum", "lastStichtag",
                               "Menge", "lagermenge",
                               "Menge", "summegeliefert",
                               "Menge", "summeabgerufen",
                               "Menge", "bestand",
                               "Boolean", "hasLagerItems",
                               "ObjectId", "einkaufMaterial",
                               "Boolean", "isArtikelOderFertigprodukte"
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putString("kategorie", getKategorie().getName());
        lData.putString("bezeichnung" , getSpezifikation());
        lData.putString("bezeichnung1" , getName());
        lData.putMenge("minBestand" , getMinBestand());
        lData.putMenge("maxBestand" , getMaxBestand());
        // getBevorzugterBereichAsNamedObjectId returns an empty id if no preferred area is set.
        lData.putNamedObjectId("lagerort" ,getBevorzugterBereichAsNamedObjectId());

        lData.putNamedObjectIds("lagerorte", getAlleLagerBereiche().asNamedObjectIds());
        lData.putBoolean("queryLagersorte" , getQueryLagersorte());
        lData.putBoolean("queryEigenproduktion" , getIsEigenProduktion());

        // One history object supplies both the last key date and the balance, so both values come
        // from the same computation.
        HistorieItems lItems = getHistorie();
        lData.putDatum("lastStichtag" , lItems.getLastStichtag());
        lData.putMenge("lagermenge" , new MsMenge(lItems.getStichtagsSaldo().getAnzahl(),
                                                  getEinheitVonKategorieAsString()));
        lData.putMenge("summegeliefert" , new MsMenge(getBewegungen().getSummeGeliefert().getAnzahl(),
                                                      getEinheitVonKategorieAsString()));
        lData.putMenge("summeabgerufen" , new MsMenge(getBewegungen().getSummeAbgerufen().getAnzahl(),
                                                      getEinheitVonKategorieAsString()));
        lData.putMenge("bestand", new MsMenge(lItems.getBestandGesamtmenge().getAnzahl(),
                                                      getEinheitVonKategorieAsString()));
        lData.putBoolean("hasLagerItems", new MsBoolean(hasLagerItems()));
        getEinkaufMaterial();
        lData.putObjectId("einkaufMaterial", getEinkaufMaterial());
        lData.putBoolean("isArtikelOderFertigprodukte" , isArtikelOderFertigprodukte());
        return lData;
    }

    /**
     * Routes a form refresh by frame name, case-insensitively. Both movement frames get the same
     * data, the part frame is answered by the category, and an unknown frame gets an empty table.
     */
    public ParameterHashtable getNewDataFor(String pFrame,
                                            ParameterHashtable pData) {
        MsSystem.println("Lager - getNewDataFor: " + pFrame);

        if(pFrame.equalsIgnoreCase("lagerbewegungenframe"))
            return getBewegungen().getNewDataForLagerBewegungen(pData);

        if(pFrame.equalsIgnoreCase("LagerBewegungenEinLagerteilFrame"))
            return getBewegungen().getNewDataForLagerBewegungen(pData);

        if(pFrame.equalsIgnoreCase("LagerTeilFrame"))
            return getKategorie().getNewDataForLagerTeileForKategorie(pData);


        if (pFrame.equalsIgnoreCase("LagerLagerteileBeständePflegenFrame"))
            return getNewDataForLagerteileBeständePflegen(pData);

        return new ParameterHashtable();
    }

    /**
     * Fills the stock-maintenance form. For a part with items, it shows the last balance, the
     * delivered and withdrawn sums, and the history's total with their units. Without items every
     * value is blank, but the three label fields still carry their headings, so the form keeps the
     * same layout.
     */
    public ParameterHashtable getNewDataForLagerteileBeständePflegen(ParameterHashtable pData) {
        String lEinträge[] = { "String", "spezifikation",
                               "String", "datumDesletztenBestandssaldo",
                               "String", "mengeneinheit",
                               "String", "saldo",
                               "String", "mengeneinheit1",
                               "String", "summeZugaengeEinheit",
                               "String", "summeZugaengeMenge",
                               "String", "mengeneinheit2",
                               "String", "summeAbgaengeEinheit",
                               "String", "summeAbgaengeMenge",
                               "String", "mengeneinheit3",
                               "String", "bestandEinheit",
                               "String", "bestandMenge"
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        // Emptiness is judged by the items alone: a part with movements but no items still gets
        // the blank form.
        if (!getItems().isEmpty()) {

            HistorieItems lItems = getHistorie();

            lData.putString("spezifikation"  , getSpezifikationAsString());
            lData.putString("datumDesletztenBestandssaldo"  , lItems.getLastStichtag().toString());
            lData.putString("mengeneinheit"  , lItems.getStichtagsSaldo().getEinheit().toString());
            lData.putString("saldo"              , lItems.getStichtagsSaldo().mengeString());
            lData.putString("mengeneinheit1" , "Summe Zugänge");
            lData.putString("summeZugaengeEinheit"  , getBewegungen().getSummeGeliefert().getEinheit().toString());
            lData.putString("summeZugaengeMenge"  , getBewegungen().getSummeGeliefert().mengeString());
            lData.putString("mengeneinheit2" , "Summe Abgänge");
            lData.putString("summeAbgaengeEinheit"  , getBewegungen().getSummeAbgerufen().getEinheit().toString());
            lData.putString("summeAbgaengeMenge"  , getBewegungen().getSummeAbgerufen().mengeString());
            lData.putString("mengeneinheit3" , "Bestand");
            lData.putString("bestandEinheit"  , lItems.getBestandGesamtmenge().getEinheit().toString());
            lData.putString("bestandMenge"  , lItems.getBestandGesamtmenge().mengeString());
        } else {
            lData.putString("spezifikation" , "");
            lData.putString("datumDesletztenBestandssaldo" , "");
            lData.putString("mengeneinheit" , "");
            lData.putString("saldo" , "");
            lData.putString("mengeneinheit1" , "Summe Zugänge");
            lData.putString("summeZugaengeEinheit" , "");
            lData.putString("summeZugaengeMenge" , "");
            lData.putString("mengeneinheit2" , "Summe Abgänge");
            lData.putString("summeAbgaengeEinheit" , "");
            lData.putString("summeAbgaengeMenge" , "");
            lData.putString("mengeneinheit3" , "Bestand");
            lData.putString("bestandEinheit" , "");
            lData.putString("bestandMenge" , "");
        }
        return lData;
    }

    public MsMenge getNochErwarteteProduktionenMenge() {
        return getBewegungen().getNochErwarteteProduktionenMenge();
    }

    /**
     * What production must still deliver beyond the current stock. Expected 500 with stock 200
     * gives 300. When the expected amount is smaller, say 100 against stock 200, it is returned
     * unchanged at 100 rather than going negative.
     */
    public MsMenge getNochErwartetVonProduktion() {
        // sub changes its receiver, so the subtraction runs on the result of copy() rather than on
        // the value Bewegungen returned.
        MsMenge lProduzierteMenge = getNochErwarteteProduktionenMenge().copy();
        MsMenge lBestand = getGesamtMenge();

        if (lProduzierteMenge.isGreaterOrEquals(lBestand))
            lProduzierteMenge.sub(lBestand);
        return lProduzierteMenge;
    }

    public Bewegungen getOffeneBestellungen() {
        return getBewegungen().getOffeneBestellungen();
    }

    public Bewegungen getOffeneErwarteteProduktionenAktiv() {
        return getBewegungen().getOffeneErwarteteProduktionenAktiv();
    }

    public Bewegungen getOffeneKundenlieferungenAktiv() {
        return getBewegungen().getOffeneKundenlieferungenAktiv();
    }

    public Bewegungen getOffeneReservierungen() {
        return getBewegungen().getOffeneReservierungen();
    }

    public Bewegungen getOffeneReservProduktion() {
        return getBewegungen().getOffeneReservProduktion();
    }

    public Bewegungen getOffeneReservVerkauf() {
        return getBewegungen().getOffeneReservVerkauf();
    }

    public Bewegungen getReservierungen() {
        return getBewegungen().getReservierungen();
    }

    public Bewegungen getReservProduktion() {
        return getBewegungen().getReservProduktion();
    }

    public Bewegungen getReservVerkauf() {
        return getBewegungen().getReservVerkauf();
    }

    public String getSpezifikationAsString() {
        if (getSpezifikation().equals(""))
            return "";
        return getSpezifikation().get();
    }

    public MsMenge getSummeReservierungen() {
            return getBewegungen().getSummeReservierungen();
    }

    /**
     * Routes a form load by frame name, case-insensitively. Both extraordinary frames share one
     * entry form, the category-wide part and movement frames are answered by the Kategorie, and
     * unknown frames fall through to the superclass.
     */
    public ParameterHashtable getTheDataFor(String pFrame) {
        MsSystem.println("LagerTeil getTheData: " + pFrame);

        if (pFrame.equalsIgnoreCase("LagerteilBestandskorrekturFrame"))
            return getTheDataForLagerteilBestandKorrektur();

        if(pFrame.equalsIgnoreCase("EinLagerTeilFrame"))
            return getLagerTeilFor();

        if(pFrame.equalsIgnoreCase("LagerTeilFrame"))
            return getKategorie().getLagerTeileForKategorie(this);

        if(pFrame.equalsIgnoreCase("LagerAusserordentlicherAbgangFrame"))
            return getTheDataForAusserordentlicherAbUndZugang();

        if(pFrame.equalsIgnoreCase("LagerAusserordentlicherZugangFrame"))
            return getTheDataForAusserordentlicherAbUndZugang();

        if(pFrame.equalsIgnoreCase("LagerBewegungenFrame"))
            return getKategorie().getTheDataForLagerBewegungen();

        if (pFrame.equalsIgnoreCase("LagerBewegungenEinLagerteilFrame"))
            return getTheDataForLagerBewegungen();

        if (pFrame.equalsIgnoreCase("LagerReservierungenFrame"))
            return getTheDataForLagerReservierungen();

        if (pFrame.equalsIgnoreCase("LagerTeilBewegungenFrame"))
            return getTheDataForLagerTeilBewegungen();

        return super.getTheDataFor(pFrame);
    }

    /**
     * Entry form for both extraordinary receipt and withdrawal: the specification for display, a
     * zero quantity under "mengeneinheit" and an empty remark. The store methods read the same two
     * input keys back.
     */
    public ParameterHashtable getTheDataForAusserordentlicherAbUndZugang() {
        String lEinträge[] = {  "String",        "spezifikation",
                                "Menge",         "mengeneinheit",
                                "String",        "bemerkung"
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putString     ("spezifikation" , getSpezifikation());
        lData.putMenge      ("mengeneinheit" , new MsMenge(0));
        lData.putString     ("bemerkung" , new MsString());

        return lData;
    }

    /**
     * All filter flags start checked. The list holds the completed movements, with
     * "lagerbewegungen" as the key for the selected entry.
     */
    public ParameterHashtable getTheDataForLagerBewegungen() {
        String lEinträge[] = {
                                "Boolean", "queryZugangstyp",
                                "Boolean", "queryAbgangstyp",
                                "Boolean", "queryZugangstyp1",
                                "Boolean", "queryZugangstyp2",
                                "Boolean", "queryZugangstyp3",
                                "Boolean", "queryZugangstyp4",
                                "Boolean", "queryZugangstyp5",
                                "Boolean", "queryAbgangstyp1",
                                "Boolean", "queryAbgangstyp2",
                                "Boolean", "queryAbgangstyp3",
                                "Boolean", "queryAbgangstypAuslieferung",
                                "NamedObjectId" , "lagerbewegungen",
                                "NamedObjectIds", "alleLagerbewegungen",
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putBoolean("queryZugangstyp" , new MsBoolean(true));
        lData.putBoolean("queryAbgangstyp" , new MsBoolean(true));
        lData.putBoolean("queryZugangstyp1" , new MsBoolean(true));
        lData.putBoolean("queryZugangstyp2" , new MsBoolean(true));
        lData.putBoolean("queryZugangstyp3" , new MsBoolean(true));
        lData.putBoolean("queryZugangstyp4" , new MsBoolean(true));
        lData.putBoolean("queryZugangstyp5" , new MsBoolean(true));
        lData.putBoolean("queryAbgangstyp1" , new MsBoolean(true));
        lData.putBoolean("queryAbgangstyp2" , new MsBoolean(true));
        lData.putBoolean("queryAbgangstyp3" , new MsBoolean(true));
        lData.putBoolean("queryAbgangstypAuslieferung" , new MsBoolean(true));

        lData.putNamedObjectIdsAndId("alleLagerbewegungen", "lagerbewegungen", getBewegungen().getErfolgteBewegungen().asTableIds("alleLagerbewegungen"));

        return lData;
    }

    /**
     * Lists every reservation through getReservierungen, not only the open ones.
     */
    public ParameterHashtable getTheDataForLagerReservierungen() {
        String lEinträge[] = {
                                "NamedObjectId" , "reservierungen",
                                "NamedObjectIds", "alleReservierungen",
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putNamedObjectIdsAndId("alleReservierungen", "reservierungen", getBewegungen().getReservierungen().asTableNamedObjectIds());

        return lData;
    }

    /**
     * Form for a stock count. It shows the computed stock, labelled with the Lager's current day,
     * next to the counted stock (the items' total), so a difference between the two is visible.
     * Storage places come from the part's items, not from the category.
     */
    public ParameterHashtable getTheDataForLagerteilBestandKorrektur() {
        String lEinträge[] = {   "NamedObjectId" , "Lagerplaetze2",
                                 "NamedObjectIds",  "alleLagerplaetze",
                                 "String" ,          "spezifikation",
                                 "String" ,          "stichtagssaldo",
                                 "String" ,          "stichtagsdatum",
                                 "String" ,          "summezugaenge",
                                 "String" ,          "summeabgaenge",
                                 "String" ,          "bestand",
                                 "String" ,          "errechneterBestandStichtagsdatum",
                                 "String" ,          "festgestellterBestand",
                                 "String" ,          "festgestellterBestandStichtagsdatum"
        };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putNamedObjectIdsAndId("alleLagerplaetze", "Lagerplaetze2", getItems().asTableIds("alleLagerplaetze"));

        HistorieItems lItems = getHistorie();

        lData.putString("spezifikation", getSpezifikation());

        // Balance, date and sums are turned into text with toString here, unlike the single-part
        // form, which keeps them as quantities.
        lData.putString("stichtagssaldo", lItems.getStichtagsSaldo().toString());
        lData.putString("stichtagsdatum", lItems.getLastStichtag().toString());
        lData.putString("summezugaenge", getBewegungen().getSummeGeliefert().toString());
        lData.putString("summeabgaenge", getBewegungen().getSummeAbgerufen().toString());

        lData.putString("bestand", getErrechneterBestand().toString());
        lData.putString("errechneterBestandStichtagsdatum", Lager.getInstance().getTagesDatum().toString());
        lData.putString("festgestellterBestand", getItems().getGesamtMenge().toString());

        return lData;
    }

    /**
     * Builds the same reservation list as getTheDataForLagerReservierungen.
     */
    public ParameterHashtable getTheDataForLagerverwaltung(Kategorie pKategorie) {
        String lEinträge[] = {   "NamedObjectId" , "reservierungen",
                                 "NamedObjectIds",  "alleReservierungen" };

        ParameterHashtable lData = new ParameterHashtable(lEinträge);

        lData.putNamedObjectIdsAndId("alleReservierungen", "reservierungen", getBewegungen().getReservierungen().asTableNamedObjectIds());

        return lData;
    }

    public ParameterHashtable getTheDataLagerTeilAllgemein() {
        return new ParameterHashtable();
    }

    /**
     * All five list frames get the full single-part data, and unknown frames get an empty table.
     */
    public ParameterHashtable getThePageDataFor(String pFrame) {
        MsSystem.println("LagerTeil getThePageData: " + pFrame);
        if (pFrame.equalsIgnoreCase("LagerTeilFrame"))
            return getLagerTeilFor();

        if ( pFrame.equalsIgnoreCase("LagerteilAlleSortenAlleTeileFrame") )
            return getLagerTeilFor();

        if ( pFrame.equalsIgnoreCase("LagerteilAlleSortenTeileMitBestandFrame") )
            return getLagerTeilFor();

        if ( pFrame.equalsIgnoreCase("LagerteilNurLagersortenAlleTeileFrame") )
            return getLagerTeilFor();

        if ( pFrame.equalsIgnoreCase("LagerteilNurLagersortenTeileMitBestandFrame") )
            return getLagerTeilFor();

        return new ParameterHashtable();
    }

    public Bewegungen getZugänge() {
        return getBewegungen().getZugänge();
    }

    /**
     * True when the part has at least one stock item, even if every item's stock is zero, since
     * withdrawals reduce items but do not remove them.
     */
    public boolean hasLagerItems() {
        return !getItems().isEmpty();
    }

    public String infoString() {
        return getName().get();
    }

    /**
     * Replaces status, movements and items with new ones built for this part. Called on an
     * existing part, it drops the references to the old collections.
     */
    public void init() {
        _status    = new LagerStatus(this);
        _bewegungen = new Bewegungen(this);
        _items     = new LagerItems(this);
    }


    /**
     * Compares the parent category's id with the two fields; getKategorie loads the parent on each
     * call.
     */
    public boolean isArtikelOderFertigprodukte() {
        if(   getKategorie().getObjectId().getIdAsInt() == KATEGORIEFERTIGPRODUKTE
           || getKategorie().getObjectId().getIdAsInt() == KATEGORIEARTIKEL ) {
            return true;
        }
        return false;

    }

    /**
     * Reads the stock-type flag. brauchstDuWasZum treats a part with it off as always needing
     * something.
     */
    public boolean isLagersorte() {
        return getQueryLagersorte().get();
    }
    
    /**
     * Uses exactly the same test as isArtikelOderFertigprodukte, so both methods always give the
     * same answer.
     */
    public boolean isNotLieferinformation() {
        if(   getKategorie().getObjectId().getIdAsInt() == KATEGORIEFERTIGPRODUKTE
           || getKategorie().getObjectId().getIdAsInt() == KATEGORIEARTIKEL ) {
            return true;
        }
        return false;

    }

  
    /**
     * Loads the movements only; items and status are not loaded here.
     */
    public void loadAll() {
        MsSystem.println("LagerTeil loadAll");
        getBewegungen().loadAll();
    }


    /**
     * Creates a part with the empty constructor and prints its toString.
     */
    public static void main(String[] args) {
        MsObject lDummy = new LagerTeil();

        System.out.println("Dummy: " + lDummy.toString());
    }

    /**
     * Uses the movement-based computed stock, not the items' total, so it can differ from
     * hasLagerItems and getGesamtMenge.
     */
    public boolean queryHasBestand() {
        return getErrechneterBestand().isGreaterZero();
    }

    /**
     * Marks the movement as deleted and saves it. It stays in the movement collection.
     */
    public void removeVorgang(AbstractVorgang pDataVorgang) {
        pDataVorgang.setIsGelöscht(true);
        ((MsObject)pDataVorgang).updateDatabase();
    }

    /**
     * Linear search for the first sales reservation whose process id equals pAuftragPosId. Returns
     * null when none matches.
     */
    public ReservierungWgVerkauf searchReservierung(ObjectId pAuftragPosId) {
        Bewegungen lJoin = getBewegungen();
        for (int Ind = 0 ; Ind < lJoin.size() ; Ind ++) {

            if (lJoin.get(Ind).isReservVerkauf()) {
                if (lJoin.get(Ind).getVorgang().equals(pAuftragPosId))
                    return (ReservierungWgVerkauf)lJoin.get(Ind);
            }
        }
         return null;
    }

    /**
     * Fills the existing movement collection from the given one rather than replacing the
     * reference.
     */
    public void setBewegungen(MsCollection pBewegungen) {
        getBewegungen().fillFrom(pBewegungen);
    }

    /**
     * Each frame check is independent and nothing is returned. Frame names are compared
     * case-insensitively, so "EinLagerteilframe" also matches "EinLagerTeilFrame".
     */
    public void storeTheDataFor(String pFrame, ParameterHashtable pData) {
        if (pFrame.equalsIgnoreCase("EinLagerteilframe"))
            storeThePageDataLagerteil(pData);

        if(pFrame.equalsIgnoreCase("LagerAusserordentlicherZugangFrame"))
            storeTheDataForAusserordentlichenZugangRegistrieren(pData);

        if(pFrame.equalsIgnoreCase("LagerAusserordentlicherAbgangFrame"))
            storeTheDataForAusserordentlichenAbgangRegistrieren(pData);

    }

    /**
     * An extraordinary withdrawal takes its quantity out of the existing stock items, place by
     * place (calcLagerPlätzeUndMengenForAbgang), as a return to the supplier does.
     */
    public void storeTheDataForAusserordentlichenAbgangRegistrieren(ParameterHashtable pData) {
        MsMenge lMenge   = pData.getMenge("mengeneinheit");
        // Dated by the Lager's current day rather than by a form value.
        MsDate lDatum       = Lager.getInstance().getTagesDatum();
        MsString lBemerkung = pData.getString("bemerkung");

        getBewegungen().add(new SonstigeEntnahmen(this, lMenge, lDatum, lBemerkung, calcLagerPlätzeUndMengenForAbgang(lMenge)));

    }

    /**
     * Books an extraordinary receipt dated by the Lager's current day, not by the form. The
     * quantity is spread over the category's places, with overflow to the first place.
     */
    public void storeTheDataForAusserordentlichenZugangRegistrieren(ParameterHashtable pData) {
        MsMenge lMenge   = pData.getMenge("mengeneinheit");
        MsDate lDatum       = Lager.getInstance().getTagesDatum();
        MsString lBemerkung = pData.getString("bemerkung");

        getBewegungen().add(new AusserordentlicherZugang(this, lMenge, lDatum, lBemerkung, calcLagerPlätzeUndMengen(lMenge)));
    }

    public void storeTheDataLagerTeilAllgemein(ParameterHashtable pData) {
    }

    /**
     * Five list frames save the part fields and then answer. Any other frame gets only the answer,
     * without saving.
     */
    public ParameterHashtable storeThePageDataFor(String pFrame, ParameterHashtable pData) {
        if (pFrame.equalsIgnoreCase("lagerteilframe"))
            return storeThePageDataLagerteil(pData);

        if ( pFrame.equalsIgnoreCase("LagerteilAlleSortenAlleTeileFrame") )
            return storeThePageDataLagerteil(pData);

        if ( pFrame.equalsIgnoreCase("LagerteilAlleSortenTeileMitBestandFrame") )
            return storeThePageDataLagerteil(pData);

        if ( pFrame.equalsIgnoreCase("LagerteilNurLagersortenAlleTeileFrame") )
            return storeThePageDataLagerteil(pData);

        if ( pFrame.equalsIgnoreCase("LagerteilNurLagersortenTeileMitBestandFrame") )
            return storeThePageDataLagerteil(pData);

        return this.createAnswerForStoreThePageDataFor();
    }

    /**
     * Writes back the fields the single-part form edits, using the same keys as getLagerTeilFor,
     * then saves the part. The specification under "bezeichnung" is not written back here. The
     * "lagerort" entry must resolve to a LagerBereich for the cast.
     */
    public void storeThePageDataForLagerteil(ParameterHashtable pData) {
        setName(pData.getString("bezeichnung1"));
        setMinBestand(pData.getMenge("minBestand"));
        setMaxBestand(pData.getMenge("maxBestand"));
        setBevorzugterBereich((LagerBereich)pData.getTheObjectFromNamedObjectId("lagerort"));
        setQueryLagersorte(pData.getBoolean("queryLagersorte"));
        setIsEigenProduktion(pData.getBoolean("queryEigenproduktion"));
        updateDatabase();
    }

    public ParameterHashtable storeThePageDataLagerteil(ParameterHashtable pData) {
        storeThePageDataForLagerteil(pData);
        return createAnswerForStoreThePageDataFor();
    }

    /**
     * Pipe-separated row text: category name, specification and the fixed cost centre.
     */
    public String tableName() {
        return getKategorie().getName() + "|" + getSpezifikation() + "|" + getKostenstellenBezeichnung().toString() ;
    }

    /**
     * Only "alleLagerplaetze3" gets a row of category and specification. Any other name gets a
     * fixed header text.
     */
    public String tableName(String pTable) {
        if (pTable.equalsIgnoreCase("alleLagerplaetze3"))
            return getKategorie().getName() + "|" + getSpezifikation() ;
        return "Zugang|Spezifikation|Menge|Zugangs Datum|";
    }

    /**
     * Collects order proposals for the key date. First Bewegungen adds its batch proposals; then,
     * if the expected stock in the last history entry is below the minimum, one proposal refills
     * up to the maximum. With minimum 1000, maximum 10000 and 400 expected, the proposal is 9600.
     */
    public Bestellvorschlaege wasBrauchstDuZum(MsDate pStichtag) {
        Bestellvorschlaege lBv = new Bestellvorschlaege();
        getBewegungen().addChargenVorschlägeTo(lBv, pStichtag);
        HistorieItems lItems = getHistorie(pStichtag , false);
        MsMenge lBenötigt = lItems.last().getBenötigt();
        MsMenge lVerfügbar = lItems.last().getErwarteterBestand();
        if (lVerfügbar.lower(getMinBestand())) {
            HistorieItems lItems1 = getHistorie(pStichtag , false );
            MsMenge lQuantity = MsMenge.sub(getMaxBestand() , lVerfügbar );
            lBv.add(new Bestellvorschlag(lBv, lQuantity, this, pStichtag));
        }
        HistorieItems lItems2 = getHistorie(pStichtag , false );
        return lBv;
    }

    public Bewegungen getAlleBewegAbgangWgAuslieferung() {
        return getBewegungen().getAlleBewegAbgangWgAuslieferung();
    }

    public Bewegungen getAlleBewegungenVonKategorie() {
        return getBewegungen().getAlleBewegungenVonKategorie();
    }

    public Bewegungen getAlleErfolgteBewegungenVonKategorie() {
        return getBewegungen().getAlleErfolgteBewegungenVonKategorie();
    }

    /**
     * Uses the Lager's current day for both the check and the amount. brauchstDuWasZum can answer
     * true for a batch reservation or a non-stock part while the amount is still zero, because
     * wasBrauchstDuZumAsZahl looks only at the minimum.
     */
    public MsMenge getBestellvorschlag() {
        if (brauchstDuWasZum(Lager.getInstance().getTagesDatum()))
            return wasBrauchstDuZumAsZahl(Lager.getInstance().getTagesDatum());
        return new MsMenge();
    }

    public Bewegungen getOffeneBewegungen() {
        return getBewegungen().getOffeneErwarteteBewegungen();
    }

    /**
     * Open expected movements for the list, a stock line built from the Lager's day and the items'
     * total, and the proposed order amount as text.
     */
    public ParameterHashtable getTheDataForLagerTeilBewegungen() {
        String lEinträge[] = { "NamedObjectId", "Bewegungen",
                               "NamedObjectIds", "alleBewegungen",
                               "String", "lagerBestand",
                               "String", "bestellvorschlag",
        };

        ParameterHashtable lData = new  ParameterHashtable(lEinträge);
        lData.putNamedObjectIdsAndId("alleBewegungen", "Bewegungen", getOffeneBewegungen().asTableIds("alleLagerteilBewegungen"));
        lData.putString("lagerBestand", "am " + Lager.getInstance().getTagesDatum().toString() + "    " + getItems().getGesamtMenge().toString());
        lData.putString("bestellvorschlag", getBestellvorschlag().toString());

        return lData;
    }

    /**
     * Amount part of wasBrauchstDuZum without batch proposals: the maximum minus the expected
     * stock when that stock is below the minimum, otherwise an empty quantity. With maximum 10000,
     * minimum 8000 and 7000 expected, the result is 3000.
     */
    public MsMenge wasBrauchstDuZumAsZahl(MsDate pStichtag) {
        HistorieItems lItems = getHistorie(pStichtag , false );
        MsMenge lBenötigt = lItems.last().getBenötigt();
        MsMenge lVerfügbar = lItems.last().getErwarteterBestand();
        MsMenge lMenge = new MsMenge();
        if (lVerfügbar.lower(getMinBestand())) {
            lMenge = MsMenge.sub(getMaxBestand() , lVerfügbar);
        }
        return lMenge;
    }  public MsMenge wasBrauchstDuZumAsZahlOld(MsDate pStichtag) {

        // Returns its result by the same minimum and maximum rule as wasBrauchstDuZumAsZahl.
        HistorieItems lItems = getHistorie(pStichtag , false );
        MsMenge lBenötigt = lItems.last().getBenötigt();
        MsMenge lVerfügbar = lItems.last().getErwarteterBestand();
         MsMenge lMenge = new MsMenge();
        // Bestand berechnen

        MsMenge lIst = getItems().getGesamtMenge();

        // erwartete Zugänge
        MsMenge lOffeneBestellungen = new MsMenge();
        Bewegungen lBewegungen = getBewegungen().getBestellungenNochNichtVollständigGeliefert();
        for (int Ind = 0 ; Ind < lBewegungen.size() ; Ind ++ ) {
            // Adds what each order not yet fully delivered still has to deliver.
            lOffeneBestellungen.add(lBewegungen.get(Ind).getNochGeblieben());
        }

        MsMenge lOffeneReservierungen = new MsMenge();
        Bewegungen lReservierungen = getBewegungen().getOffeneReservProduktion();
        for (int Ind = 0 ; Ind < lReservierungen.size() ; Ind ++ ) {
            // Adds what each open production reservation still needs.
            lOffeneReservierungen.add(lReservierungen.get(Ind).getNochGeblieben());
        }

        // Stock plus open orders minus open production reservations. For 400 in stock, 300 still
        // ordered and 250 reserved, this is 450.
        MsMenge lBerechnet = new MsMenge();
        lBerechnet.add(lIst);
        lBerechnet.add(lOffeneBestellungen);
        lBerechnet.sub(lOffeneReservierungen);

        if (lVerfügbar.lower(getMinBestand())) {
            lMenge = MsMenge.sub(getMaxBestand() , lVerfügbar);
        }
        return lMenge;
    }

    /**
     * Wraps one "data" element, holding the object id from createObjectId and the items' total, in
     * a "daten" root.
     */
    public XmlElement out_getInfo() {
        XmlElement lDaten = new XmlElement("daten");
        XmlElement lData = new XmlElement("data");
        lData.addXmlElement(new XmlElement("objectId", createObjectId().toString()));
        lData.addXmlElement(new XmlElement("bestand", "" + getItems().getGesamtMenge().toString()));
        lDaten.addXmlElement(lData);
        return lDaten;
    }


    /**
     * Production reservation created entirely by Bewegungen. The availability-check flag is passed
     * on, not evaluated here.
     */
    public AbstractReservierung createReservierungWgProduktion(MsMenge pMenge,
                                                            MsDate pDatum,
                                                            MsBoolean pCheckAvailable,
                                                            MsBoolean pZugesagt,
                                                            ObjectId pProdAuftragPosId,
                                                            MsString pBemerkung) {
        return getBewegungen().createReservierungWgProduktion(pMenge,
                                                              pDatum,
                                                              pCheckAvailable,
                                                              pZugesagt,
                                                              pProdAuftragPosId,
                                                              pBemerkung);
    }

    /**
     * A part may be deleted only while it has no movements at all, including movements marked
     * deleted, since removeVorgang leaves them in the collection.
     */
    public boolean queryDelete(XmlMessage pMsg) {
        return getBewegungen().isEmpty();
    }
}
