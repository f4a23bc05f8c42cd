/*
 * Models one work step in a cost calculation: the workplace (`apl`), the service description
 * (`avg`), the object worked on (`theObject`), its quantities, its material items and an optional
 * external-cost item. The steps are linked through `previousItems` and `nextItems` into a network
 * plan. `calcZuschussMengen` walks that network backwards, setting each step's input, allowance,
 * output and count. `calcAmounts` turns the count into a time and two cost amounts, stored as the
 * last computed values. The `getSummen` methods and the XML writers read those stored values
 * without recalculating, so quantities and amounts must be computed before reporting.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.KalkItemGenerated;
import beltavia.kalkulation.komponente.generated.LeistungDescriptionGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFormat;
import beltavia.system.MsInteger;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.MsTime;
import beltavia.system.NetzplanObject;
import beltavia.system.NetzplanObjects;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

/**
 * Acts as a network-plan node: its predecessors and successors come from `previousItems` and
 * `nextItems`, and its node id is taken from `theObject`.
 */
public class AvgItem extends MsObject implements NetzplanObject {

    /**
     * Supplies basis quantities, allowance, cost percentage, group and area; many methods
     * dereference it without a null check, so it must be set before quantities or amounts are
     * calculated.
     */
    protected AbstractBereichObject theObject; /*Nutzen*/
    protected LeistungDescription avg;
    /**
     * Null means no workplace assigned yet; `calcAmounts` then returns early and leaves the
     * previous amounts untouched.
     */
    AbstractApl apl;
    /**
     * Count handed to the workplace's time calculation; `calcZuschussMengen` overwrites it only
     * for variable-quantity steps, otherwise it keeps whatever `setAnzahl` stored.
     */
    protected int anzahl;

    protected int eingangsMenge;
    protected int zuschussMenge;
    protected int ausgehendeMenge;
    /**
     * When false, `calcZuschussMengen` keeps this step's quantities and passes the received
     * quantity unchanged to the predecessors.
     */
    protected boolean queryVariableMenge;

    /**
     * Passed to the workplace time calculation; `appendAvgAsXmlTo` calls `toString()` on it, so it
     * must be non-null there.
     */
    protected Qualitue4tsStufe qualitätsstufe;
    String text;
    MsFormat format;
    MsFormat zielFormat;

    /**
     * Only used directly for execution steps; `queryAvgFix` treats every set-up step as fixed
     * regardless of this flag.
     */
    protected boolean queryFix;

    protected boolean queryAusführen = true; /* ausführen oder rüsten */
    /**
     * A non-null value marks the step as outsourced and switches every cost method to the
     * external-cost path.
     */
    protected AvgFremdkostenItem avgFremdkostenItem;

    protected AvgMaterialItems materialItems;

    /**
     * Created lazily by `getPreviousItems` and `getNextItems`; `show` reads the fields directly so
     * it does not create empty lists.
     */
    protected AvgItems previousItems;
    protected AvgItems nextItems;

    /* zuletzt berechnete Werte */
    MsTime zeitbedarf;
    /**
     * Results for the first and the second hourly rate; `getAmount(boolean)` and the cost
     * parameters choose between them, and `getAmount()` defaults to the first.
     */
    MsAmount amount1;
    MsAmount amount2;

    /**
     * Unlike the parent constructor below, this one calls `createId()`; both start with an empty
     * text, zero amounts and time, and an empty material list owned by this item.
     */
    public AvgItem() {
        createId();
        materialItems = new AvgMaterialItems(this);
        text = "";
        amount1 = new MsAmount();
        amount2 = new MsAmount();
        zeitbedarf = new MsTime();
    }

    /**
     * Does not call `createId()`; the object id is whatever the `MsObject` parent constructor
     * provides.
     */
    public AvgItem(MsObject parent) {
        super(parent);
        materialItems = new AvgMaterialItems(this);
        text = "";
        amount1 = new MsAmount();
        amount2 = new MsAmount();
        zeitbedarf = new MsTime();
    }

    /**
     * The item is re-parented to the material list itself, not to this step.
     */
    public void addMaterialItem(AvgMaterialItem item) {
        materialItems.add(item);
        item.parent(materialItems);
    }

    /**
     * Writes only a reference id, not the step's data.
     */
    public void appendAnotherNodeAsXmlTo(XmlElement eintrag) {
        eintrag.addXmlElement("avgId", createObjectId().infoString());
    }

    /**
     * Full entry with quantities and time; predecessors and successors go through their
     * without-children form so the neighbours' full entries are not nested here.
     */
    public void appendAsXmlTo(XmlElement eintrag) {
        XmlElement avgItem = new XmlElement("AvgItem", getObjectId().toString());
        eintrag.addXmlElement(avgItem);
        avgItem.addXmlElement("Avg", getAvgAsString());
        // String concatenation yields the text "null" when no object is set.
        avgItem.addXmlElement("theObject", "" + theObject);
        avgItem.addXmlElement("queryVariable", "" + queryVariableMenge);
        avgItem.addXmlElement("Anzahl", "" + anzahl);
        avgItem.addXmlElement("Eingangsmenge", "" + eingangsMenge);
        avgItem.addXmlElement("Ausgangsmenge", "" + ausgehendeMenge);
        avgItem.addXmlElement("Zuschuss", "" + zuschussMenge);
        avgItem.addXmlElement("Zeitbedarf", "" + zeitbedarf);
        getPreviousItems().appendAsXmlWithoutChildsTo(avgItem, "Vorgänger");
        getNextItems().appendAsXmlWithoutChildsTo(avgItem, "Nachfolger");
    }

    public void appendAsXmlWithoutChildsTo(XmlElement parent) {
        XmlElement avgItem = new XmlElement("AvgItem", getObjectId().toString());
        parent.addXmlElement(avgItem);
    }

    /**
     * One table row; its columns and the conditions that include them must stay in step with
     * `appendTitlesAsXmlTo`, or the rows and headers no longer line up.
     */
    public void appendAvgAsXmlTo(XmlElement treeInfo, KostenParameter kostenParameter,
                                 boolean queryText, boolean queryZielFormat) {
        XmlElement dg = new XmlElement("Arbeitsvorgang", "");
        treeInfo.addXmlElement(dg);
        dg.addXmlElement("Anzahl", new Integer(anzahl).toString());
        dg.addXmlElement("AVG", getAvgAsString());
        dg.addXmlElement("Schwierigkeit", qualitätsstufe.toString());
        dg.addXmlElement("Gruppe", getTheObjectAsString());
        if (queryText) {
            dg.addXmlElement("Text", getTextAsString());
        }
        dg.addXmlElement("Format", getFormatAsString());
        if (queryZielFormat) {
            dg.addXmlElement("Zielformat", getZielFormatAsString());
        }
        dg.addXmlElement("Arbeitsplatz", getAplAsStringForPdf());
        if (kostenParameter.isQueryProduktionszeit()) {
            dg.addXmlElement("hh-mm", getZeitbedarfAsString());
        }
        if (kostenParameter.isQueryProduktionskosten()) {
            // Uses the stored amount for the chosen rate; nothing is recalculated here.
            dg.addXmlElement("Summe", getAmountAsString(kostenParameter.isQueryErsterStundensatz()));
        }
    }

    /**
     * Graph node listing this step's id with all its predecessor and successor nodes.
     */
    public void appendNodeAsXmlTo(XmlElement eintrag) {
        XmlElement node = new XmlElement("node");
        eintrag.addXmlElement(node);
        node.addXmlElement("objectId", createObjectId().infoString());
        getPreviousItems().appendNodesAsXmlTo(node, "alleVorgaenger");
        getNextItems().appendNodesAsXmlTo(node, "alleNachfolger");
    }

    /**
     * Production data export; requires `avg`, `format` and the object's group to be non-null.
     */
    public void appendProduktionsDatenAsXmlTo(XmlElement eintrag) {
        XmlElement einAvg = new XmlElement("einAVG", "");
        eintrag.addXmlElement(einAvg);
        einAvg.addXmlElement("objectId", createObjectId().infoString());
        einAvg.addXmlElement("avg", getTheObjectIdAsString());
        einAvg.addXmlElement("beschreibung", avg.getBezeichnung(queryAusführen));
        einAvg.addXmlElement("Arbeitsbereich", getProduktionAplAsString());
        einAvg.addXmlElement("zeitbedarf", getZeitbedarfAsString());
        einAvg.addXmlElement("gruppe", getTheObject().getGruppe().createObjectId().infoString());
        einAvg.addXmlElement("gruppenbezeichnung", getTheObject().getGruppe().toStringForProduktionsdaten());
        einAvg.addXmlElement("verarbeitungsformat", format.infoString());
        einAvg.addXmlElement("ausgangsFormat", zielFormatAsString());
        // See `getVerarbeitungsMenge`: the larger of count and input, plus allowance.
        einAvg.addXmlElement("verarbeitungsMenge", new MsMenge(getVerarbeitungsMenge(), "Stück").infoString());
        einAvg.addXmlElement("zuschussMenge", new MsMenge(zuschussMenge, "Stück").infoString());
        // Reports the larger of output and count, e.g. output 1000 and count 500 gives 1000.
        einAvg.addXmlElement("ausgangsMenge", new MsMenge(Math.max(ausgehendeMenge, anzahl), "Stück").infoString());
        materialItems.appendProduktionsDatenAsXmlTo(einAvg);
    }

    /**
     * Target data for post-calculation: post-calculation service id, workplace id, time and both
     * stored rate amounts.
     */
    public void appendSollDatenAsXmlTo(XmlElement eintrag) {
        /* Soll-Arbeitsgänge */
        XmlElement einAvg = new XmlElement("einAVG", "");
        eintrag.addXmlElement(einAvg);
        if (getNkalkAvgAsString().equals(":0")) infoString();
        einAvg.addXmlElement("avg", getNkalkAvgAsString());
        einAvg.addXmlElement("Arbeitsplatz", getNkalkAplAsString());
        einAvg.addXmlElement("zeit", getZeitbedarfAsString());
        einAvg.addXmlElement("kostenStundensatz1", getAmount1AsString());
        einAvg.addXmlElement("kostenStundensatz2", getAmount2AsString());
    }

    /**
     * Header keys in the same order and under the same conditions as the row built by
     * `appendAvgAsXmlTo`.
     */
    public static void appendTitlesAsXmlTo(XmlElement treeInfo, KostenParameter kostenParameter, boolean queryText, boolean queryZielFormat) {
        XmlElement titel = new XmlElement("titel", "");
        treeInfo.addXmlElement(titel);
        titel.addXmlElement("key", "Anzahl");
        titel.addXmlElement("key", "AVG");
        titel.addXmlElement("key", "Schwierigkeit");
        titel.addXmlElement("key", "Gruppe");
        if (queryText) {
            titel.addXmlElement("key", "Text");
        }
        titel.addXmlElement("key", "Format");
        if (queryZielFormat) {
            titel.addXmlElement("key", "Zielformat");
        }
        titel.addXmlElement("key", "Arbeitsplatz");
        if (kostenParameter.isQueryProduktionszeit()) {
            titel.addXmlElement("key", "hh-mm");
        }
        if (kostenParameter.isQueryProduktionskosten()) {
            titel.addXmlElement("key", "Summe");
        }
    }

    public void appendZuschussAsXmlTo(XmlElement eintrag) {
        /* Nur wenn Zuschuss */
        if (!getTheObject().getTheBereich().queryCalcZuschuss()) return;
        XmlElement eineMenge = new XmlElement("Zuschuss", "");
        eintrag.addXmlElement(eineMenge);
        eineMenge.addXmlElement("Bereich", getBereich().getName());
        eineMenge.addXmlElement("Arbeitsplatz", getAplAsString());
        eineMenge.addXmlElement("netto", new Integer(ausgehendeMenge).toString());
        eineMenge.addXmlElement("Zuschuss", new Integer(zuschussMenge).toString());
        eineMenge.addXmlElement("Papier", getPapierAsString());
        eineMenge.addXmlElement("Format", getFormatAsString());
    }

    /**
     * Set-up steps never produce an allowance sheet entry.
     */
    public void appendZuschussbogenAsXmlTo(XmlElement eintrag) {
        if (!queryAusführen) return;
        /* Nur wenn Zuschuss oder RohbogenGruppe */
        if (!theObject.isRohBogenGruppe()) {
            if ((!getTheObject().getTheBereich().queryCalcZuschuss()) || (zuschussMenge == 0)) return;
        }
        XmlElement eineMenge = new XmlElement("Zuschuss", "");
        eintrag.addXmlElement(eineMenge);
        eineMenge.addXmlElement("Bereich", getBereich().getName());
        eineMenge.addXmlElement("Arbeitsplatz", getAplAsString());
        eineMenge.addXmlElement("Einheit", getTheObject().getGruppeAsString());
        // For raw-sheet groups the net figure is the input quantity, otherwise the output
        // quantity.
        if (getTheObject().isRohBogenGruppe()) {
            eineMenge.addXmlElement("netto", new Integer(eingangsMenge).toString());
        } else {
            eineMenge.addXmlElement("netto", new Integer(ausgehendeMenge).toString());
        }
        eineMenge.addXmlElement("Zuschuss", new Integer(zuschussMenge).toString());
        eineMenge.addXmlElement("Papier", getPapierAsString());
        eineMenge.addXmlElement("Format", getFormatAsString());
    }

    /**
     * Outsourced steps delegate to the external-cost item; own production first refreshes both
     * amounts and then wraps this step in a cost item under the same parent.
     */
    public AvgKostenItem calcAlleKosten() {
        if (text.equals("0 DG")) MsSystem.println("dff");
        if (queryFremdkosten()) return avgFremdkostenItem.calcAlleKosten(theObject);

        calcAmounts(); /* Eigenfertigung */
        return new AvgKostenItem(parent(), this);
    }

    /**
     * Goes through `setAmounts`, so the object's cost percentage is applied to both rates.
     */
    public void calcAmount(MsTime time) {
        setAmounts(getApl().calcAmount1(time), getApl().calcAmount2(time));
    }

    /**
     * The time comes from the workplace using count, service, mode, object and quality level. For
     * execution the object may adjust that time; set-up time is used as returned. Both amounts are
     * then derived from the final time.
     */
    public void calcAmounts() {
        if (getApl() == null) return; /* Noch nicht gesetzt */
        // This local variable shadows the field; the field is only updated through
        // `setZeitbedarf`.
        MsTime zeitbedarf = getApl().calcTime(getAnzahl(), getAvg(), queryAusführen, theObject, getQualitätsstufe());
        setZeitbedarf(queryAusführen ? theObject.calcTime(zeitbedarf, avg) : zeitbedarf);
        setAmounts(getApl().calcAmount1(getZeitbedarf()), getApl().calcAmount2(getZeitbedarf()));
    }

    /**
     * Own production total is the first-rate amount plus all material costs, after refreshing the
     * amounts.
     */
    public MsAmount calcKosten() {
        /* Gesamtkosten des Items mit aktuellem Kostenansatz*/
        if (queryFremdkosten()) return avgFremdkostenItem.calcAlleKosten(theObject).getKosten();
        calcAmounts();
        MsAmount betrag = new MsAmount();
        betrag.add(getAmount());
        betrag.add(getMaterialItems().calcKosten());
        return betrag;
    }

    /**
     * Only the labour amount for the chosen rate; materials are not included, unlike
     * `calcKosten()`.
     */
    public MsAmount calcKosten(KostenParameter kostenParameter) {
        if (queryFremdkosten()) return avgFremdkostenItem.calcAlleKosten(theObject).getKosten(kostenParameter);
        calcAmounts();
        MsAmount betrag = getAmount(kostenParameter.queryErsterStundensatz);
        return betrag;
    }

    /**
     * Fixed production cost is zero for outsourced steps or outsourced areas, and for variable
     * steps; fixed steps recalculate their amount.
     */
    public MsAmount calcKostenFertigungFix(KostenParameter kostenAnsatz) {
        if (queryFremdkosten() || queryFremdkostenBereich()) return new MsAmount();
        if (queryAvgFix()) return calcKosten(kostenAnsatz);
        else return new MsAmount();
    }

    /**
     * Variable production cost is the chosen-rate amount plus the object's other costs for the
     * current count; fixed steps contribute zero.
     */
    public MsAmount calcKostenFertigungVar(KostenParameter kostenAnsatz) {
        if (queryFremdkosten() || queryFremdkostenBereich()) return new MsAmount();
        if (queryAvgFix()) return new MsAmount();
        calcAmounts();
        MsAmount betrag = new MsAmount();
        betrag.add(getAmount(kostenAnsatz.queryErsterStundensatz));
        betrag.add(theObject.calcSonstigeKosten(anzahl));
        return betrag;
    }

    /**
     * External costs are counted only when the external item reports this step's object as its
     * first object, so other steps sharing it return zero.
     */
    public MsAmount calcKostenFremdFix(KostenParameter ansatz) {
        if (!queryFremdkosten()) return new MsAmount();
        if (avgFremdkostenItem.queryFirstObject(theObject)) return avgFremdkostenItem.calcFixKosten(ansatz);
        else return new MsAmount();
    }

    public MsAmount calcKostenFremdVar(KostenParameter ansatz) {
        if (!queryFremdkosten()) return new MsAmount();
        if (avgFremdkostenItem.queryFirstObject(theObject)) return avgFremdkostenItem.calcVarKosten(ansatz);
        else return new MsAmount();
    }

    /**
     * Uses `isQueryFix` directly, not `queryAvgFix`, so a set-up step with `queryFix` false counts
     * its materials as variable.
     */
    public MsAmount calcKostenMaterialFix(KostenParameter kostenAnsatz) {
        if (queryFremdkosten()) return new MsAmount();
        if (isQueryFix()) return getMaterialItems().calcKosten(kostenAnsatz);
        else return new MsAmount();
    }

    public MsAmount calcKostenMaterialVar(KostenParameter ansatz) {
        if (queryFremdkosten()) return new MsAmount();
        if (isQueryFix()) return new MsAmount();
        else return getMaterialItems().calcKosten(ansatz);
    }

    /**
     * Replaces the successor list with what the parent list computes; the parent must be an
     * `AvgItems`.
     */
    public void calcNextItems() {
        nextItems = getParentItems().getNextAvgs(this);
    }

    /**
     * Convenience form that includes the allowance.
     */
    public void calcZuschussMengen(int ausgangsMenge) {
        calcZuschussMengen(ausgangsMenge, true);
    }

    /**
     * Propagates a required output quantity backwards through the network. Any exception is logged
     * and swallowed, so a failure part-way leaves some fields updated and the predecessors not
     * visited.
     */
    public void calcZuschussMengen(int ausgangsMenge, boolean queryZuschuss) {
        MsSystem.printError("AvgItem calcZuschussMengen: " + ausgangsMenge + " -" + this.infoString() + "  previous: " + getPreviousItems().size());
        try {
            // Example: if `calcBasisMenge` returned its argument and `calcZuschussMenge(1000)`
            // returned 50, then output is 1000, input 1000, allowance 50, count is
            // `calcAnzahl(1050)`, and the predecessors receive 1050.
            if (queryVariableMenge) {
                ausgehendeMenge = ausgangsMenge;
                eingangsMenge = theObject.calcBasisMenge(ausgangsMenge);
                if (queryZuschuss) {
                    zuschussMenge = theObject.calcZuschussMenge(ausgangsMenge);
                } else {
                    // Without allowance the allowance is reset to zero, so a step keeps no
                    // allowance from an earlier run.
                    zuschussMenge = 0;
                }
                // The count is based on output plus allowance converted to basis units; the
                // material count uses input plus the unconverted allowance.
                anzahl = getTheObject().calcAnzahl(theObject.calcBasisMenge(ausgangsMenge + zuschussMenge));
                int anzahlMaterial = getTheObject().calcMaterialAnzahl(eingangsMenge + zuschussMenge);
                materialItems.calcMengen(anzahlMaterial, zuschussMenge);
                if (queryFremdkosten()) {
                    avgFremdkostenItem.calcMenge(eingangsMenge, ausgehendeMenge);  /* beauftragte Menge */
                }
                // Predecessors must deliver this step's input plus its allowance in basis units.
                getPreviousItems().calcZuschussMengen(eingangsMenge + theObject.calcBasisMenge(zuschussMenge), queryZuschuss); /* eigene Eingangsmenge mit Zuschuss */
            } else {
                // A fixed-quantity step keeps its own figures; only an external order is given the
                // received quantity as both in and out.
                if (queryFremdkosten()) {
                    avgFremdkostenItem.calcMenge(ausgangsMenge, ausgangsMenge);
                }
                getPreviousItems().calcZuschussMengen(ausgangsMenge, queryZuschuss);
            }
        } catch (Exception ex) {
            MsSystem.printStackTrace(ex, "calcZuschussMengen");
        }
    }

    /**
     * False when there is no external item or it holds no inner cost item.
     */
    public boolean containsFremdkostenBezugsObjekt(FremdkostenBezugsObjekt bezugObjekt) {
        if (avgFremdkostenItem == null) return false;
        if (avgFremdkostenItem.getFremdKostenItem() == null) return false;
        if (avgFremdkostenItem.getFremdKostenItem().containsFremdkostenBezugsObjekt(bezugObjekt)) {
            return true;
        } else {
            return false;
        }
    }

    public MsAmount getAmount() {
        return amount1;
    }

    public MsAmount getAmount(boolean firstAmount) {
        if (firstAmount) return amount1;
        else return amount2;
    }

    public MsAmount getAmount1() {
        return amount1;
    }

    public String getAmount1AsString() {
        if (amount1 == null) return "";
        return amount1.toString();
    }

    public MsAmount getAmount2() {
        return amount2;
    }

    public String getAmount2AsString() {
        if (amount2 == null) return "";
        return amount2.toString();
    }

    public String getAmountAsString() {
        return getAmount1AsString();
    }

    public String getAmountAsString(boolean firstAmount) {
        if (firstAmount) return getAmount1AsString();
        else return getAmount2AsString();
    }

    public int getAnzahl() {
        return anzahl;
    }

    public AbstractApl getApl() {
        return apl;
    }

    public String getAplAsString() {
        // Empty when no workplace is set; otherwise the plain value of its name.
        if (apl == null) return "";
        return apl.getName().get();
    }

    public LeistungDescription getAvg() {
        return avg;
    }

    /**
     * Returns "???" without a service; outsourced steps get the prefix "Fremd: ", and the mode
     * selects the execution or set-up name.
     */
    public String getAvgAsString() {
        if (avg == null) return "???";
        String ausgabe = "";
        if (queryFremdkosten()) ausgabe = "Fremd: ";
        if (queryAusführen) {
            return ausgabe + avg.getBezeichnungAusführen().get();
        } else {
            return ausgabe + avg.getBezeichnungRüsten().get();
        }
    }

    public AvgFremdkostenItem getAvgFremdkostenItem() {
        return avgFremdkostenItem;
    }

    public AvgItems getAvgItems() {
        // Casts the parent, so it throws `ClassCastException` if the parent is not an `AvgItems`;
        // `getParentItems` does the same.
        return (AvgItems) parent();
    }

    public AbstractBereich getBereich() {
        return getAvgItems().getBereich();
    }

    public int getEingangsMenge() {
        return eingangsMenge;
    }

    public MsFormat getFormat() {
        return format;
    }

    public String getFormatAsString() {
        if (format == null) return "";
        return format.toString();
    }

    public Fremdkosten getFremdkosten() {
        return avgFremdkostenItem.getFremdKosten();
    }


    public AbstractBereichObject getGruppe() {
        return theObject.getGruppe();
    }

    public AbstractKomponente getKomponente() {
        return getBereich().getKomponente();
    }

    public Leistung getLeistung() {
        return getApl().getLeistung(getAvg());
    }

    /**
     * Empty when no workplace is set, "Special" when the workplace has no service entry for this
     * description, otherwise the service's id.
     */
    public String getLeistungsObjectIdAsString() {
        if (getApl() == null) return "";
        MsObject leistung = getApl().getLeistung(getAvg());
        if (leistung == null) {
            return "Special";
        } else {
            return leistung.createObjectId().infoString();
        }
    }

    public AvgMaterialItems getMaterialItems() {
        return materialItems;
    }

    public NetzplanObjects getNetzplanNachfolger() {
        // Copies the successors into a new collection, so the caller's changes do not alter
        // `nextItems`.
        NetzplanObjects objects = new NetzplanObjects();
        objects.addAll(getNextItems());
        return objects;
    }

    public ObjectId getNetzplanObjectId() {
        // The node id is the object's id, not this step's own id.
        return theObject.getObjectId();
    }

    public NetzplanObjects getNetzplanVorgänger() {
        NetzplanObjects objects = new NetzplanObjects();
        objects.addAll(getPreviousItems());
        return objects;
    }

    public AvgItems getNextItems() {
        // Never returns null; a missing list is replaced by an empty one and kept.
        if (nextItems == null) nextItems = new AvgItems();
        return nextItems;
    }

    public String getNkalkAplAsString() {
        if (apl == null) return "";
        // Requires the workplace to have a post-calculation workplace.
        return apl.getNachkalkApl().infoString();
    }

    /**
     * For set-up, the set-up id is used only when it is set and not the default one. Otherwise
     * the execution id is used.
     */
    public String getNkalkAvgAsString() {
        if (avg == null) return "???";
        if (!queryAusführen && avg.getNkalkRüstenId() != null && !avg.getNkalkRüstenId().isDefault())
            return avg.getNkalkRüstenId().infoString();
        return avg.getNkalkAusführenId().infoString();
    }

    public String getPapierAsString() {
        return materialItems.getPapierAsString();
    }

    public AvgItems getParentItems() {
        return (AvgItems) parent();
    }

    public AvgItems getPreviousItems() {
        if (previousItems == null) previousItems = new AvgItems();
        return previousItems;
    }

    public String getProduktionAplAsString() {
        if (apl == null) return "";
        // With work area id 0, an id of type "vorkalkapl" is built from the workplace's own id;
        // otherwise the work area's id is used.
        if(apl.getArbeitsbereich().getIdAsInt()==0){
            return new ObjectId("vorkalkapl", apl.getIdAsInt()).infoString();
        }else{
            apl.getArbeitsbereich().infoString();
            return apl.getArbeitsbereich().infoString();
        }
    }

    public Qualitue4tsStufe getQualitätsstufe() {
        return qualitätsstufe;
    }

    /**
     * Reads the stored amounts and time without recalculating. Outsourced steps add external costs
     * only in execution mode, so an outsourced set-up step contributes an empty sum. Own
     * production adds labour as fixed or variable, plus time and material sums.
     */
    public AvgListeSummen getSummen() {
        AvgListeSummen eintrag = new AvgListeSummen();
        if (avgFremdkostenItem != null) {
            if (queryAusführen) {
                if (queryAvgFix()) {
                    eintrag.setFremdfertigungFix(avgFremdkostenItem.getKosten());
                } else {
                    eintrag.setFremdfertigungVar(avgFremdkostenItem.getKosten());
                }
            }
        } else {
            if (queryAvgFix()) {
                eintrag.setEigenfertigungFix(getAmount());
            } else {
                eintrag.setEigenfertigungVar(getAmount());
            }
            eintrag.setZeitbedarf(zeitbedarf);
            eintrag.add(materialItems.getSummen());
        }
        return eintrag;
    }

    /**
     * Outsourced steps yield an empty sum here; only own production is totalled, using the
     * requested rate.
     */
    public AvgListeSummen getSummen(KostenParameter kostenParameter) {
        AvgListeSummen eintrag = new AvgListeSummen();
        if (avgFremdkostenItem == null) {  /* Eigenkosten ohne Fremdarbeiten */
            if (queryAvgFix()) {
                eintrag.setEigenfertigungFix(getAmount(kostenParameter.isQueryErsterStundensatz()));
            } else {
                eintrag.setEigenfertigungVar(getAmount(kostenParameter.isQueryErsterStundensatz()));
            }
            eintrag.setZeitbedarf(zeitbedarf);
            eintrag.add(materialItems.getSummen(kostenParameter));
        }
        return eintrag;
    }

    public String getText() {
        return text;
    }

    public String getTextAsString() {
        if (text == null) return "";
        return text;
    }

    public AbstractBereichObject getTheObject() {
        return theObject;
    }

    public String getTheObjectAsString() {
        if (theObject == null) return "";
        return theObject.getBogenNummerAsString();
    }

    public String getTheObjectIdAsString() {
        if (theObject == null) return "Avg: ???";
        return theObject.createObjectId().infoString();
    }

    public String getTypString() {
        return queryAusführen ? "ausführen" : "rüsten";
    }

    public int getVerarbeitungsMenge() {
        // Example: count 500, input 1000 and allowance 50 gives 1050.
        return Math.max(anzahl, eingangsMenge) + zuschussMenge;
    }

    public MsTime getZeitbedarf() {
        return zeitbedarf;
    }

    public String getZeitbedarfAsString() {
        if (zeitbedarf == null) return "";
        return zeitbedarf.toStringWithoutSeconds();
    }

    public MsFormat getZielFormat() {
        return zielFormat;
    }

    public String getZielFormatAsString() {
        // Empty when the target format is missing or equal to the processing format;
        // `zielFormatAsString` below does not suppress the equal case.
        if ((zielFormat == null) || (zielFormat.equals(format))) {
            return "";
        }
        return zielFormat.toString();
    }

    public int getZuschussMenge() {
        return zuschussMenge;
    }

    public String infoNetzplanString() {
        return "" +
                getAvgAsString();
    }

    /**
     * Requires `avg` to be non-null, since its name is read through a cast without a check.
     */
    public String infoString() {
        return "" +
                getAnzahl() + " " +
                ((LeistungDescriptionGenerated) getAvg()).getBezeichnung() + " - " +
                getLeistungsObjectIdAsString() + " - " +
                zuschussMenge + " - " +
                getTypString() + " - " +
                getQualitätsstufe() + " - " +
                getText() + " - " +
                getFormat() + " -  " +
                getZielFormat() + " - " +
                getApl() + " - " +
                getZeitbedarf() + " - " +
                getAmount();
    }

    public boolean isQueryFix() {
        return queryFix;
    }

    public boolean isQueryVariableMenge() {
        return queryVariableMenge;
    }

    void newMethod() {
    }

    public boolean queryAutorenkorrektur() {
        return theObject.queryAutorenkorrektur();
    }

    /**
     * Set-up is always treated as fixed; execution follows `queryFix`.
     */
    public boolean queryAvgFix() {
        /* Rüsten ist immer fix */
        if (queryAusführen) {
            return queryFix;
        } else {
            return true;
        }
    }

    /**
     * Checks only this step's external item; the area-level check is `queryFremdkostenBereich`.
     */
    public boolean queryFremdkosten() { /* Ohne Bereich */
        if (avgFremdkostenItem != null) return true;
        else return false;
    }

    public boolean queryFremdkostenBereich() {
        // Asks the component whether this object's whole area is outsourced.
        return theObject.getTheBereich().getKomponente().queryFremdarbeiten(theObject.getTheBereich());
    }

    public boolean querySameFremdkostenItem(FremdkostenItem fremdkostenItem) {
        if (avgFremdkostenItem == null) return false;
        if (avgFremdkostenItem.getFremdKostenItem() == null) return false;
        // False when either external item level is missing; otherwise compares by `equals`.
        return (avgFremdkostenItem.getFremdKostenItem().equals(fremdkostenItem));
    }

    public boolean queryZielFormatIsEmpty() {
        // A missing target format counts as empty.
        if (zielFormat == null) return true;
        return zielFormat.isEmpty();
    }

    public void setAmount1(MsAmount amount) {
        this.amount1 = amount;
    }

    public void setAmount2(MsAmount amount) {
        amount2 = amount;
    }

    /**
     * Both amounts pass through `mulDiv` with the object's cost percentage and 100, so every
     * amount stored through this path reflects that percentage.
     */
    public void setAmounts(MsAmount amount, MsAmount amount2) {
        this.amount1 = amount.mulDiv(theObject.getProzentKosten(), 100);
        this.amount2 = amount2.mulDiv(theObject.getProzentKosten(), 100);
    }

    public void setAnzahl(int anzahl) {
        this.anzahl = anzahl;
    }

    /**
     * Takes the plain value of the input; `calcZuschussMengen` overwrites it later for
     * variable-quantity steps.
     */
    public void setAnzahl(MsInteger mengenEingabe) {
        this.anzahl = mengenEingabe.get();
    }

    public void setApl(AbstractApl apl) {
        this.apl = apl;
    }

    public void setAvg(LeistungDescription avg) {
        this.avg = avg;
    }

    public void setAvgFremdkostenItem(AvgFremdkostenItem avgFremdkostenItem) {
        this.avgFremdkostenItem = avgFremdkostenItem;
    }

    public void setAvgFremdkostenItem(FremdkostenItem fremdKostenItem) {
        // A null argument leaves any existing external item in place; otherwise a new wrapper
        // owned by this step replaces it.
        if (fremdKostenItem == null) return;
        avgFremdkostenItem = new AvgFremdkostenItem(this);
        avgFremdkostenItem.setFremdKostenItem(fremdKostenItem);
    }

    public void setFormat(MsFormat bogenFormat) {
        format = bogenFormat;
    }

    public void setMaterialItems(AvgMaterialItems materialItems) {
        this.materialItems = materialItems;
    }

    public void setNextItems(AvgItems nextItems) {
        this.nextItems = nextItems;
    }

    public void setPreviousItems(AvgItems previousItems) {
        this.previousItems = previousItems;
    }

    public void setQualitätsstufe(Qualitue4tsStufe fertigungKlasse) {
        qualitätsstufe = fertigungKlasse;
    }

    public void setQueryAusführen(boolean queryAusführen) {
        this.queryAusführen = queryAusführen;
    }

    public void setQueryFix(boolean queryFix) {
        this.queryFix = queryFix;
    }

    public void setQueryVariableMenge(boolean queryVariableMenge) {
        this.queryVariableMenge = queryVariableMenge;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTheObject(AbstractBereichObject bogen) {
        theObject = bogen;
    }

    public void setZeitbedarf(MsTime zeitbedarf) {
        this.zeitbedarf = zeitbedarf;
    }

    public void setZielFormat(MsFormat zielFormat) {
        this.zielFormat = zielFormat;
    }

    /**
     * Checks the fields directly so that printing does not create empty neighbour lists.
     */
    public void show() {
        MsSystem.println("AvgItem: " + theObject + " menge: " + eingangsMenge + "anzahl: " + anzahl);
        if (nextItems != null) {
            nextItems.showConnections("Next");
        }
        if (previousItems != null) {
            previousItems.showConnections("Previous");
        }
    }

    public void showShort() {
        MsSystem.println("AvgItem: " + infoString());
        if (!materialItems.isEmpty()) {
            materialItems.show();
        }
    }

    public String toolTipNetzplanString() {
        // The target format is appended only when it is present and not empty.
        String eintragstring = getAplAsString() + " Anzahl:" + getAnzahl() + " Zeitbedarf: " + getZeitbedarfAsString() + " Format: " + getFormatAsString();
        if ((getZielFormat() != null) && (!getZielFormat().isEmpty())) {
            eintragstring += " Zielformat; " + getZielFormatAsString();
        }
        return eintragstring;
    }

    public String zielFormatAsString() {
        if (zielFormat == null) return "";
        return zielFormat.toString();
    }

    public String getAplAsStringForPdf() {
        if (apl == null) return "";
        // Casts the workplace to read its short name, so the workplace must be of that type.
        return ((KalkItemGenerated) apl).getKurzName().get();
    }

    public int getAusgehendeMenge() {
        return ausgehendeMenge;
    }

    /**
     * True only with a positive allowance on an object that shares its step.
     */
    public boolean isZuschussAvgGemeinsam(){
        if (zuschussMenge > 0) {
            if (theObject.isGemeinsamerAvg()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Raw-sheet groups always return true; others need a positive allowance and an unshared step.
     * This is not the negation of the method above: with allowance 0 on an ordinary object both
     * return false.
     */
    public boolean isZuschussAvgNichtGemeinsam(){
        if (!theObject.isRohBogenGruppe()) {
            if (zuschussMenge <= 0) {
                return false;
            }
            if (theObject.isGemeinsamerAvg()) {
                return false;
            }
        }
        return true;
    }

    public void setAusgehendeMenge(int ausgehendeMenge) {
        this.ausgehendeMenge = ausgehendeMenge;
    }
}
