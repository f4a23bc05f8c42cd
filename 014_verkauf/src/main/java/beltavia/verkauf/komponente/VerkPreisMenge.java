/*
 * Keeps one quantity-and-price row of a sales position and turns the costs delivered by the
 * costing component into a price. Pre-costing or post-calculation costs, plus overhead
 * (Gemeinkosten) and flat surcharges (Pauschal), give the self costs. The sonstiger percentage
 * turns those into the price without commission, and for calculated-price rules the commission is
 * added on top. Costs arrive either as XML answers to requests sent to the costing component or
 * from XML import nodes, and they are written into the kosten, kParms and aufschläge parts. The UI
 * frames call the getTheDataFor, getNewDataFor and storeThe… methods, and the isNachkalk flag
 * together with the presence of post-calculation costs decides whether each figure takes its Kalk
 * or its Nachkalk branch.
 */
package beltavia.verkauf.komponente;
import beltavia.system.MsAmount;
import beltavia.system.MsBoolean;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreisEinheit;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.system.xmlmessages.XmlMessage;
import beltavia.verkauf.komponente.generated.ArtikelGenerated;
import beltavia.verkauf.komponente.generated.VerkPreisMengeGenerated;
import beltavia.verkauf.komponente.generated.VerkProvisionsParameterGenerated;
import beltavia.system.MsPreis;
import beltavia.system.MsAbstractObject;
import beltavia.system.MsClient;
import beltavia.system.MsKomponentenObject;
import beltavia.verkauf.komponente.generated.VerkNachkalkKostenGenerated;
import beltavia.verkauf.komponente.generated.VerkaufGenerated;
import beltavia.verkauf.komponente.generated.VerkKundeGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.NamedObjectIds;
import beltavia.system.ImportedData;
import beltavia.system.NamedObjectId;
import beltavia.teamwork.komponente.UmsatzsteuerArt;
import beltavia.system.MsInteger;
import beltavia.verkauf.komponente.generated.VerkKostenGenerated;

public class VerkPreisMenge extends VerkPreisMengeGenerated
{

    /**
     * erstePreisMenge and zweitePreisMenge are database-free copies of this row made by
     * getTheDataForPreisgestaltungParameter(ForArtikel). The parameter-frame methods edit and read
     * them, so they are null until one of those getters has run.
     */
    protected VerkPreisMenge erstePreisMenge, zweitePreisMenge, preisMengeHeute;
    /**
     * Filled by getAnswerFromKalkulationForPreisMengeAsXml. After a failed request it holds only a
     * "prodvar" entry with the default variant name.
     */
    public ParameterHashtable answerFromKalkulation;
    /**
     * Compared with the id of the commission Berechnungsregel to select the fakturiert branch in
     * calcGewinnAufschlagZweiteMenge, calcUpdatePreisErsteMenge and calcUpdatePreisZweiteMenge.
     */
    protected int FAKTURIERTERPREIS = 2;
    /**
     * Running total that fillProzentsätze increases once per calcProzentsatz call;
     * initProzentsätze resets it. Only the no-argument constructor, and the constructors that
     * chain to it, create it.
     */
    protected MsFixedDecimal resultProzentsätze;
    /**
     * Set from the "queryOk" flag of a costing answer. When it is false for a row that has a
     * variant, getProdVarInfo reports the variant as faulty.
     */
    protected boolean prodVarQueryOk = true;

    /**
     * Sets only the defaults: the "1000 Stück" unit on the unit price, position 1, and isNachkalk
     * false. It neither registers the row in the database nor creates any parts, which is why
     * copy() and the other constructors still have to supply them.
     */
    public VerkPreisMenge()
    {
        _preisProEinheit.setEinheit(MsPreisEinheit.getEinheit("1000 St\u00fcck"));
        resultProzentsätze = new MsFixedDecimal();
        setPosition(1);
        setIsNachkalk(new MsBoolean(false));
    }

    /**
     * Passes the id straight to the generated superclass, so none of the no-argument defaults and
     * no parts are set here.
     */
    public VerkPreisMenge(Integer id)
    {
        super(id);
    }

    /**
     * setParent must come before the provision is chosen, because
     * getProvisionDefaultOderCreateNewIfEmpfängerNotNull reads the customer of the parent
     * position. No kosten part is created here; initKosten or queryInitKosten creates it later
     * when it is needed.
     */
    public VerkPreisMenge(MsObject parent)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        _kParms = new VerkKalkulationsParameter(this);
        setProvision(getProvisionDefaultOderCreateNewIfEmpfängerNotNull());
        _aufschläge = new VerkAufschlue4ge(this);
    }

    /**
     * The label is not used, and no parts are created, so a caller must set kParms, provision,
     * aufschläge and kosten before any price calculation.
     */
    public VerkPreisMenge(MsObject parent, String label)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
    }

    /**
     * Creates the kParms, aufschläge and kosten parts but sets no provision. copy(parent, mpreis)
     * uses this constructor and likewise does not copy the provision.
     */
    public VerkPreisMenge(MsObject parent, MsString label)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        _kParms = new VerkKalkulationsParameter(this);
        _aufschläge = new VerkAufschlue4ge(this);
        _kosten = new VerkKosten(this);
    }

    /**
     * The row is registered only temporarily through addObjectTemp; the boolean itself is not
     * read. copyOhneDatabase uses this constructor for in-memory rows.
     */
    public VerkPreisMenge(MsObject parent, boolean temp)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObjectTemp(this);
    }

    /**
     * Applies one costing answer and then, when withPrices is set, recomputes the price from the
     * costs. Otherwise it keeps the current price and derives a new surcharge percentage from it.
     * Any exception is only printed, so the row keeps whatever had already been set before the
     * failure.
     */
    public void answerGetSollKostenFuerVerkauf(XmlElement answer, boolean withPrices)
    {
        try
        {
            // kosten and kParms are persisted before pricing so that the stored costs match what
            // the price calculation below reads.
            answerGetSollKostenFuerVerkaufAlleOhneUpdate(answer);
            getKosten().updateDatabase();
            getKParms().updateDatabase();
            if (withPrices)
            {
                calcPreiseUndSetBetragProzentFürProvisionWennNötig();
            }
            else
            {
                calcSelbstKosten();
                updateMitNeuemPreis();
            }
        }
        catch (Exception e)
        {
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * Takes the costs from the answer without persisting anything, and creates the kosten part
     * first when it is missing. The variant is adopted only when the answer names a kalkulation
     * with a positive id, so an answer without one keeps the current variant. isNachkalk is then
     * reset, so all figures take their Kalk branch afterwards.
     */
    public void answerGetSollKostenFuerVerkaufAlleOhneUpdate(XmlElement answer)
    {
        if (getKosten() == null)
        {
            initKosten();
        }
        getKosten().getSollKostenFuerVerkaufOhneUpdate(answer);
        ObjectId id = answer.getObjectId("kalkulation");
        if (id.getIdAsInt() > 0)
        {
            setProdVar(id);
            setProdVarTitel(answer.queryGetString("titel"));
            setProdVarQueryOk(answer.queryGetBoolean("queryOk").get());
        }
        setIsNachkalk(new MsBoolean(false));
    }

    /**
     * Same sequence as answerGetSollKostenFuerVerkauf, but it uses the article variants that do
     * not touch commission or weiteresTausend.
     */
    public void answerGetSollKostenFuerVerkaufArtikel(XmlElement answer, boolean withPrices)
    {
        try
        {
            answerGetSollKostenFuerVerkaufAlleOhneUpdate(answer);
            getKosten().updateDatabase();
            getKParms().updateDatabase();
            if (withPrices)
            {
                calcPreiseFürArtikel();
            }
            else
            {
                calcSelbstKosten();
                updateMitNeuemPreisFürArtikel();
            }
        }
        catch (Exception e)
        {
            MsSystem.printStackTrace(e);
        }
    }

    /**
     * The message is expected to hold theMessage, then one wrapper element, then one answer per
     * child. Each answer is applied to this same row in turn, so with several answers the last one
     * determines the stored costs.
     */
    public void answerGetSollKostenFuerVerkaufArtikel(XmlMessage xmlMessage, boolean withPrices)
    {
        XmlElement xml = (XmlElement) xmlMessage.getXmlElement("theMessage").getChildren().get(0);
        for (int i = 0; i < xml.getChildren().size(); i++)
        {
            XmlElement answer = (XmlElement) xml.getChildren().get(i);
            answerGetSollKostenFuerVerkaufArtikel(answer, withPrices);
        }
    }

    /**
     * Writes the request fields directly into the given element, without a "menge" wrapper. Any
     * function name other than getSollKostenFuerVerkauf leaves the element unchanged.
     */
    public XmlElement appendAlleAsXmlTo(XmlElement parent, String function)
    {
        if (function.equalsIgnoreCase("getSollKostenFuerVerkauf"))
        {
            parent.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            parent.addXmlElement("kalkulation", ((VerkAbstractPosition) getParentPosition()).getVorkalkulationsId().toString());
            parent.addXmlElement("auflage", getMenge().getAnzahl().vorKommaString());
            parent.addXmlElement("queryGuenstigsteKosten", new MsBoolean(queryGünstigsteKosten()).toString());
            parent.addXmlElement("variante", getProdVar().toString());
        }
        return parent;
    }

    /**
     * The three function names are checked independently, and each adds its own child element.
     * auftragTree dumps the whole row including all parts, so kParms, provision, aufschläge and
     * kosten must all exist for that branch.
     */
    public void appendAsXmlTo(XmlElement parent, String function)
    {
        if (function.equalsIgnoreCase("getSollKostenFuerVerkauf"))
        {
            XmlElement child = new XmlElement("menge");
            child.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            child.addXmlElement("kalkulation", getParentPosition().getVorkalkulationsId().toString());
            child.addXmlElement("auflage", getMenge().getAnzahl().vorKommaString());
            child.addXmlElement("queryGuenstigsteKosten", new MsBoolean(queryGünstigsteKosten()).toString());
            child.addXmlElement("variante", getProdVar().toString());
            parent.addXmlElement(child);
        }
        if (function.equalsIgnoreCase("auftragTree"))
        {
            // The element text is the position number, " - ", and the object id.
            XmlElement child = new XmlElement("PreisMenge", new StringBuffer().append(getPosition().toString()).append(" - ").append(createObjectId().toString()).toString());
            parent.addXmlElement(child);
            super.appendAsXmlTo(child, function);
            child.addXmlElement("QueryAnzeige", getQueryAnzeige().toString());
            child.addXmlElement("QueryAufschlag", getQueryAufschlag().toString());
            child.addXmlElement("WeiteresTausend", getWeiteresTausend().toString());
            child.addXmlElement("QueryBerechnungWeiteresTausend", getQueryBerechnungWeiteresTausend().toString());
            child.addXmlElement("PreisProEinheit", getPreisProEinheit().toString());
            getKParms().appendAsXmlTo(child, function);
            getProvision().appendAsXmlTo(child, function);
            getAufschläge().appendAsXmlTo(child, function);
            child.addXmlElement("ProdVar", getProdVar().toString());
            child.addXmlElement("ProdVarTitel", getProdVarTitel().toString());
            getKosten().appendAsXmlTo(child, function);
            // Post-calculation costs are optional, so the literal text "null" marks their absence
            // in the tree.
            String s = "null";
            if (hasNachkalkkosten())
            {
                s = getNachkalkKosten().toString();
            }
            child.addXmlElement("NachkalkKosten", s);
            getEinzelKosten().appendAsXmlTo(child, function, "EinzelKosten");
        }
        // Only rows whose parent position has a pre-costing take part in correctKalkulation; the
        // others add nothing.
        if (function.equalsIgnoreCase("correctKalkulation") && this.getParentPosition().hasVorkalkulation())
        {
            XmlElement child = new XmlElement("PreisMenge");
            child.addXmlElement("verkaufID", this.createObjectId().toString());
            child.addXmlElement("position", ((MsObject) this.getParentPosition()).getObjectId().toString());
            child.addXmlElement("nummer", this.getParentPosition().getNummerAsString());
            child.addXmlElement("kalkulation", this.getParentPosition().getVorkalkulationsId().toString());
            child.addXmlElement("prodVar", getProdVar().toString());
            child.addXmlElement("prodVarTitel", getProdVarTitel().toString());
            child.addXmlElement("prodVarsZuordnen", getKParms().getQueryProdVarsZuordnen().toString());
            parent.addXmlElement(child);
        }
    }

    /**
     * The auflage comes from the argument rather than from getMenge, so a cost request can be
     * built for another quantity than the stored one.
     */
    public XmlElement appendAsXmlTo(XmlElement parent, String function, MsMenge menge)
    {
        if (function.equalsIgnoreCase("getSollKostenFuerVerkauf"))
        {
            XmlElement mengen = new XmlElement("mengen");
            parent.addXmlElement(mengen);
            XmlElement menge01 = new XmlElement("menge");
            mengen.addXmlElement(menge01);
            menge01.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            menge01.addXmlElement("kalkulation", getParentPosition().getVorkalkulationsId().toString());
            menge01.addXmlElement("auflage", menge.getAnzahl().vorKommaString());
            menge01.addXmlElement("queryGuenstigsteKosten", new MsBoolean(queryGünstigsteKosten()).toString());
            menge01.addXmlElement("variante", getProdVar().toString());
        }
        // This branch casts the parent to ArtikelPosition. queryLetzteVariante is true exactly
        // when no variant is chosen, so the costing side can fall back on its last variant.
        if (function.equalsIgnoreCase("getSollKostenFuerVerkaufArtikel"))
        {
            XmlElement mengen = new XmlElement("mengen");
            parent.addXmlElement(mengen);
            XmlElement menge01 = new XmlElement("menge");
            mengen.addXmlElement(menge01);
            menge01.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            menge01.addXmlElement("artikelPosition", ((MsObject) this.getParentPosition()).getObjectId().toString());
            menge01.addXmlElement("artikel", ((MsObject) ((ArtikelPosition) getParentPosition()).getParentArtikel()).getObjectId().toString());
            menge01.addXmlElement("kalkulation", ((ArtikelGenerated) ((ArtikelPosition) getParentPosition()).getParentArtikel()).getVorkalkulationsId().toString());
            menge01.addXmlElement("auflage", menge.getAnzahl().vorKommaString());
            // hasProdVar is negated here: a row without a variant asks for the last variant.
            menge01.addXmlElement("queryLetzteVariante", new MsBoolean(!hasProdVar()).toString());
            menge01.addXmlElement("variante", getProdVar().toString());
        }
        return parent;
    }

    /**
     * Builds the same "mengen/menge" structure as the menge overload, but with this row's own
     * quantity.
     */
    public XmlElement appendAsXmlToForNeueVariante(XmlElement parent, String function)
    {
        if (function.equalsIgnoreCase("getSollKostenFuerVerkauf"))
        {
            XmlElement mengen = new XmlElement("mengen");
            parent.addXmlElement(mengen);
            XmlElement mengeXml = new XmlElement("menge");
            mengen.addXmlElement(mengeXml);
            mengeXml.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            mengeXml.addXmlElement("kalkulation", getParentPosition().getVorkalkulationsId().toString());
            mengeXml.addXmlElement("auflage", getMenge().getAnzahl().vorKommaString());
            mengeXml.addXmlElement("queryGuenstigsteKosten", new MsBoolean(queryGünstigsteKosten()).toString());
            mengeXml.addXmlElement("variante", getProdVar().toString());
        }
        return parent;
    }

    /**
     * Post-calculation minus pre-costing value of the sonstiger surcharge amount; each side is
     * read or recomputed according to isNachkalk.
     */
    public MsAmount calcAufschlagDiff()
    {
        return MsAmount.diffOf(calcAufschlagSonstigerNachkalk(), calcAufschlagSonstigerKalk());
    }

    /**
     * Difference of the flat surcharges. The post side is the stored Pauschal in Nachkalk mode;
     * otherwise it is computed from the post-calculation costs.
     */
    public MsAmount calcAufschlägeDiff()
    {
        return MsAmount.diffOf(calcAufschlägeNachkalk(), calcKalkAufschlägeKalk());
    }

    /**
     * In Nachkalk mode the stored Pauschal already holds the post-calculation surcharges.
     * Otherwise they are computed from the post-calculation costs with the Ist rates, and the
     * result is zero when there are no such costs. Example: Eigenleistung 1000.00 at 10 % plus
     * material 500.00 at 4 % gives 100.00 + 20.00.
     */
    public MsAmount calcAufschlägeNachkalk()
    {
        if (getIsNachkalk().get())
        {
            return getAufschläge().getPauschal();
        }
        else
        {
            MsAmount betrag = new MsAmount();
            if (hasNachkalkkosten())
            {
                betrag.add(calcEigenLeistungVonNachkalk());
                betrag.add(calcMaterialVonNachkalk());
                betrag.add(calcFremdLeistungVonNachkalk());
                return betrag;
            }
            else
            {
                return betrag;
            }
        }
    }

    /**
     * Applies this row's own sonstiger percentage, which is stored in aufschläge.
     */
    public MsAmount calcAufschlagSonstiger(MsAmount basis)
    {
        return calcAufschlagSonstiger(basis, getAufschläge().getSonstiger());
    }

    /**
     * Percentage of the basis, rounded. Example: a basis of 1000.00 at 15 % gives 150.00.
     */
    public static MsAmount calcAufschlagSonstiger(MsAmount basis, MsFixedDecimal fa)
    {
        return MsAmount.calcProzent(basis, fa).round();
    }

    /**
     * In Kalk mode the surcharge is whatever the stored price implies over the pre-costing self
     * costs. In Nachkalk mode the stored price belongs to the post side, so it is recomputed from
     * the percentage instead.
     */
    public MsAmount calcAufschlagSonstigerKalk()
    {
        if (!getIsNachkalk().get())
        {
            return getAufschlagSonstigerKalk();
        }
        else
        {
            return calcAufschlagSonstiger(getSelbstKostenKalk());
        }
    }

    /**
     * Mirror of calcAufschlagSonstigerKalk: in Nachkalk mode it is implied by the stored price,
     * otherwise it is recomputed from the post-calculation self costs.
     */
    public MsAmount calcAufschlagSonstigerNachkalk()
    {
        if (getIsNachkalk().get())
        {
            return getAufschlagSonstigerNachkalk();
        }
        else
        {
            return calcAufschlagSonstiger(getSelbstKostenNachkalk());
        }
    }

    /**
     * The six static Soll helpers each apply one master-data rate to one cost part and round the
     * result; calcKalkAufschlägeKalk adds them up.
     */
    public static MsAmount calcEigenFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, Verkauf.getVerkauf().getStammdaten().getAufschlagSollEigenleistungFix().getAufschlag()).round();
    }

    /**
     * Post-calculation own production is raised by the Ist rate, not the Soll rate used for
     * pre-costing. Post-calculation costs must exist.
     */
    public MsAmount calcEigenLeistungVonNachkalk()
    {
        return MsAmount.calcProzent(getNachkalkKosten().getEigenLeistung(), Verkauf.getVerkauf().getStammdaten().getAufschlagIstEigenleistungFix().getAufschlag()).round();
    }

    public static MsAmount calcEigenVarAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, Verkauf.getVerkauf().getStammdaten().getAufschlagSollEigenleistungVariabel().getAufschlag()).round();
    }

    public static MsAmount calcFremdFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, Verkauf.getVerkauf().getStammdaten().getAufschlagSollFremdleistungFix().getAufschlag()).round();
    }

    /**
     * Post-calculation external work uses the Ist fixed rate. Post-calculation costs must exist.
     */
    public MsAmount calcFremdLeistungVonNachkalk()
    {
        return MsAmount.calcProzent(getNachkalkKosten().getFremdLeistung(), Verkauf.getVerkauf().getStammdaten().getAufschlagIstFremdleistungFix().getAufschlag()).round();
    }

    public static MsAmount calcFremdVarAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, Verkauf.getVerkauf().getStammdaten().getAufschlagSollFremdleistungVariabel().getAufschlag()).round();
    }

    /**
     * The kosten part computes the overhead and receives this row so that it can read the row's
     * cost figures.
     */
    public MsAmount calcGemeinkostenaufschlag()
    {
        return getKosten().calcGemeinkostenaufschlag(this);
    }

    /**
     * Works on copies, so the stored price and self costs stay unchanged. The currency is taken
     * from the price. Example: a price without commission of 1150.00 and self costs of 1000.00
     * give 150.00.
     */
    public MsAmount calcGewinnAufschlagErsteMenge()
    {
        getPreisOhneProvision().getBetrag().trim();
        MsAmount preis = (MsAmount) getPreisOhneProvision().copy();
        MsFixedDecimal diff = new MsFixedDecimal();
        MsAmount selbstKosten = (MsAmount) getSelbstKosten().copy();
        diff = MsFixedDecimal.sub(preis.getBetrag().trim(), selbstKosten.getBetrag().trim());
        MsAmount betrag = new MsAmount(diff, preis.getWährung());
        return betrag;
    }

    public MsAmount calcGewinnAufschlagErsteMengeForArtikel()
    {
        getPreisOhneProvision().getBetrag().trim();
        MsAmount preis = (MsAmount) getPreisOhneProvision().copy();
        MsFixedDecimal diff = new MsFixedDecimal();
        MsAmount selbstKosten = (MsAmount) getSelbstKosten().copy();
        diff = MsFixedDecimal.sub(preis.getBetrag().trim(), selbstKosten.getBetrag().trim());
        MsAmount betrag = new MsAmount(diff, preis.getWährung());
        return betrag;
    }

    /**
     * The result depends on the commission rule. For a calculated-price rule it is the price
     * without commission minus the self costs. For the rule whose id equals FAKTURIERTERPREIS it
     * is measured against the self costs including the commission share. For any other rule it is
     * zero.
     */
    public MsAmount calcGewinnAufschlagZweiteMenge()
    {
        MsAmount selbstKosten = (MsAmount) getSelbstKosten().copy();
        getPreisOhneProvision().getBetrag().trim();
        MsAmount betrag = (MsAmount) getPreisOhneProvision().copy();
        MsFixedDecimal diff = new MsFixedDecimal();
        if (((VerkProvisionsParameterGenerated) getProvision()).getBerechnungsregel().isKalkulierterPreis())
        {
            diff = MsFixedDecimal.sub(betrag.getBetrag().trim(), selbstKosten.getBetrag().trim());
        }
        // Because this check runs last, it overrides the calculated-price result if a rule were to
        // match both.
        if (((VerkProvisionsParameterGenerated) getProvision()).getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS)
        {
            MsAmount selbstKostenMitFak = getSelbstKostenMitFakturProvision();
            diff = MsFixedDecimal.sub(betrag.getBetrag().trim(), selbstKostenMitFak.getBetrag().trim());
        }
        betrag = new MsAmount(diff, betrag.getWährung());
        return betrag;
    }

    /**
     * Articles carry no commission, so the price without commission is always compared with the
     * plain self costs.
     */
    public MsAmount calcGewinnAufschlagZweiteMengeForArtikel()
    {
        MsAmount selbstKosten = (MsAmount) getSelbstKosten().copy();
        getPreisOhneProvision().getBetrag().trim();
        MsAmount betrag = (MsAmount) getPreisOhneProvision().copy();
        MsFixedDecimal diff = new MsFixedDecimal();
        diff = MsFixedDecimal.sub(betrag.getBetrag().trim(), selbstKosten.getBetrag().trim());
        betrag = new MsAmount(diff, betrag.getWährung());
        return betrag;
    }

    /**
     * isNachkalk() needs both the flag and post-calculation costs. Then the Ist surcharges come
     * from the post-calculation costs; otherwise the six Soll surcharges are computed from the
     * current pre-costing parts, as selected by kParms.
     */
    public MsAmount calcKalkAufschläge()
    {
        if (isNachkalk())
        {
            MsAmount betrag = new MsAmount();
            betrag.add(calcEigenLeistungVonNachkalk());
            betrag.add(calcMaterialVonNachkalk());
            betrag.add(calcFremdLeistungVonNachkalk());
            return betrag;
        }
        else
        {
            return calcKalkAufschlägeKalk(getEigenfertigungFix(), getEigenfertigungVariabel(), getMaterialFix(), getMaterialVariabel(), getFremdFix(), getFremdVar());
        }
    }

    /**
     * In Kalk mode the stored Pauschal is the pre-costing value. In Nachkalk mode it holds the
     * post-calculation value, so the pre-costing one is recomputed from the stored cost parts.
     */
    public MsAmount calcKalkAufschlägeKalk()
    {
        if (!getIsNachkalk().get())
        {
            return getAufschläge().getPauschal();
        }
        else
        {
            return calcKalkAufschlägeKalk(getEigenfertigungFix(), getEigenfertigungVariabel(), getMaterialFix(), getMaterialVariabel(), getFremdFix(), getFremdVar());
        }
    }

    /**
     * Each part is rounded on its own before summing, so the total can differ by a cent from
     * rounding the sum once. Example: 333.33 at 10 % gives 33.33, and 333.34 at 10 % gives 33.33,
     * for 66.66.
     */
    public static MsAmount calcKalkAufschlägeKalk(MsAmount eigenFix, MsAmount eigenVar, MsAmount materialFix, MsAmount materialVar, MsAmount fremdFix, MsAmount fremdVar)
    {
        MsAmount betrag = new MsAmount();
        betrag.add(calcEigenFixAufschlag(eigenFix));
        betrag.add(calcEigenVarAufschlag(eigenVar));
        betrag.add(calcMaterialFixAufschlag(materialFix));
        betrag.add(calcMaterialVarAufschlag(materialVar));
        betrag.add(calcFremdFixAufschlag(fremdFix));
        betrag.add(calcFremdVarAufschlag(fremdVar));
        return betrag;
    }

    /**
     * Without a variant there is nothing to re-cost, so the row itself is returned rather than a
     * copy. Anything a caller then changes on the result changes this row.
     */
    public VerkPreisMenge calcKostenHeute()
    {
        if (hasProdVar())
        {
            return calcKostenHeute(getMenge());
        }
        return this;
    }

    /**
     * Prices a database-free copy at the given quantity: the parent position fetches the costs
     * without persisting, and the overhead is recomputed on the copy. This row itself stays
     * untouched.
     */
    public VerkPreisMenge calcKostenHeute(MsMenge menge)
    {
        VerkPreisMenge preisMenge = this.copyOhneDatabase(this);
        preisMenge.setMenge(menge);
        // The overhead is computed only after the costs have arrived, because it is based on them.
        getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(preisMenge);
        MsAmount kalkGemeinKosten = preisMenge.calcGemeinkostenaufschlag();
        preisMenge.getKosten().setGemeinKosten(kalkGemeinKosten);
        return preisMenge;
    }

    public static MsAmount calcMaterialFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, Verkauf.getVerkauf().getStammdaten().getAufschlagSollMaterialFix().getAufschlag()).round();
    }


  public static MsAmount calcMaterialVarAufschlag(final MsAmount materialIst) {
    return MsAmount
        .calcProzent(materialIst, Verkauf.getVerkauf().getStammdaten().getAufschlagSollMaterialVariabel().getAufschlag()).round();
  }

  /**
   * kParms decides between the post-calculation day price and list price, and the Ist material
   * fixed rate is applied to the copy of that amount.
   */
  public MsAmount calcMaterialVonNachkalk() {
    final MsAmount basisPreis = new MsAmount();

    MsAmount preis;
    if (getKParms().hasTagesPreis()) {
      preis = getNachkalkKosten().getTagesPreis().copy();
    }
    else {
      preis = getNachkalkKosten().getListenPreis().copy();
    }
    return MsAmount.calcProzent(preis, Verkauf.getVerkauf().getStammdaten().getAufschlagIstMaterialFix().getAufschlag()).round();
  }

  /**
   * Überall da, wo über eine MsAmount die Preisänderung eingegeben werden kann, wird der neue Aufschlag
   * ohne Provisionausbasisberechnet. Dieser kann verwendet werden, wenn der Preis aus dieser Formel errechnet wurde und ein Preisgewinn
   * durch Aufschläge stattgefunden hat.
   */
  public MsFixedDecimal calcNeuenAufschlag() {
    // The surcharge percentage implied by the current price over the self costs; see
    // getAufschlagSonstigerProzent for the arithmetic and the zero case.
    return getAufschlagSonstigerProzent(getSelbstKosten());
  }

  /**
   * Percentage of the full price over the self costs, not rounded. Zero self costs give zero.
   * Example: price 1150.00 and self costs 1000.00 give 150 / 1000 × 100 = 15.
   */
  public MsFixedDecimal calcNeuenAufschlagArtikelOld() {
    MsAmount neuerAufschlag = new MsAmount();
    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
      neuerAufschlag = getPreis().copy();
      neuerAufschlag.sub(kostenUndVerrechnungspreis);
      if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
        neuerAufschlag.getBetrag().div(kostenUndVerrechnungspreis.getBetrag());
        neuerAufschlag.getBetrag().mul(100);
      }
    }
    return neuerAufschlag.getBetrag();
  }

  /**
   * Überall da, wo über eine MsAmount die Preisänderung eingegeben werden kann, wird der neue Aufschlag
   * ohne Provisionausbasisberechnet. Dieser kann verwendet werden, wenn der Preis aus dieser Formel errechnet wurde und ein Preisgewinn
   * durch Aufschläge stattgefunden hat. Diese Formel ist veraltet.
   */
  public MsFixedDecimal calcNeuenAufschlagOld() {
    // When the commission recipient is not the default, the commission share on the self costs is
    // removed first. Example: price 1265.00, self costs 1000.00, commission 10 %: 1265 − 1000 −
    // 100 = 165, then 165 / 1.1 = 150, then 150 × 100 / 1000 = 15 %.
    MsAmount neuerAufschlag = new MsAmount();
    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    MsFixedDecimal provisionsBetrag = new MsFixedDecimal();
    if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
      if (getProvision().getEmpfänger().isDefaultObject()) {
        neuerAufschlag = getPreis().copy();
        neuerAufschlag.sub(kostenUndVerrechnungspreis);
        if (kostenUndVerrechnungspreis.getBetrag().isNotZero()) {
          neuerAufschlag.getBetrag().div(kostenUndVerrechnungspreis.getBetrag());
          neuerAufschlag.getBetrag().mul(100);
        }
      }
      else {
        MsAmount preisInklProvision = getPreis().copy();
        MsFixedDecimal provEF = getProvisionProzent().copy().div(100);
        MsFixedDecimal provDecimal = MsFixedDecimal.mul(provEF, kostenUndVerrechnungspreis.getBetrag());

        MsFixedDecimal neuerAufschlagBetrag =
            MsFixedDecimal.sub(MsFixedDecimal.sub(preisInklProvision.getBetrag(), kostenUndVerrechnungspreis.getBetrag()), provDecimal);
        provEF.add(1);
        MsFixedDecimal neuerAufschlagProzent = MsFixedDecimal.div(neuerAufschlagBetrag, provEF);
        neuerAufschlagProzent.mul(100);
        neuerAufschlagProzent.div(kostenUndVerrechnungspreis.getBetrag());
        neuerAufschlag = new MsAmount(neuerAufschlagProzent);
      }
    }
    return neuerAufschlag.getBetrag();

  }

  /**
   * calcSelbstKosten writes the overhead and the Pauschal into the parts before pricing, so this
   * call changes the row's in-memory state.
   */
  public MsAmount calcPreis() {
    return calcPreis(calcSelbstKosten());
  }

  /**
   * Example: self costs of 1000.00 with 15 % sonstiger give 1150.00; a 10 % calculated-price
   * commission adds 115.00 for 1265.00. Articles never get commission here.
   */
  public MsAmount calcPreis(final MsAmount selbstKostenEinheitPreis) {
    MsAmount preisOhneProvision = calcPreisOhneProvision(selbstKostenEinheitPreis);

    if (!getParentPosition().isArtikelPosition() && hasKalkulierterPreis()) {
      preisOhneProvision.add(calcProvisionsBetrag(preisOhneProvision));
    }
    return preisOhneProvision;
  }

  /**
   * Builds a price from cost totals, applying each percentage to the running total, so the later
   * steps include the earlier ones. The order is: sum of the six parts, overhead, Soll surcharges,
   * the customer and risk surcharge, and finally the staffel percentage of the customer's
   * recipient when that recipient uses calculated prices.
   */
  public static MsAmount calcPreis(final MsAmount gesamtMaterial, final MsAmount gesamtLohn, final MsAmount gesamtFremdkosten, final MsAmount gesamtEigenleistung,
      final MsAmount gesamtMaschine, final MsAmount gesamtSonstigeKosten, final boolean forKonstruktion, final VerkKunde kunde) {
    MsAmount selbstKostenEinheitPreis = new MsAmount();

    // die Materialkosten
    selbstKostenEinheitPreis.add(gesamtMaterial);
    // die Lohnkosten
    selbstKostenEinheitPreis.add(gesamtLohn);
    // die Fremdkosten
    selbstKostenEinheitPreis.add(gesamtFremdkosten);
    // die Eigenleistungskosten
    selbstKostenEinheitPreis.add(gesamtEigenleistung);
    // die Maschinenkosten
    selbstKostenEinheitPreis.add(gesamtMaschine);
    // die sonstigen Selbstkosten
    selbstKostenEinheitPreis.add(gesamtSonstigeKosten);

    // die Gemeinkosten
    selbstKostenEinheitPreis.add(MsAmount
        .calcProzent(selbstKostenEinheitPreis, Verkauf.getVerkauf().getStammdaten().getGemeinkostenaufschlag(forKonstruktion)).round());

    MsAmount kostenUndVerrechnungspreis = calcKalkAufschlägeKalk(gesamtMaterial, gesamtLohn, gesamtFremdkosten, gesamtEigenleistung, gesamtMaschine, gesamtSonstigeKosten);
    // The Soll surcharges are added after the overhead, so they do not enter the overhead basis.
    selbstKostenEinheitPreis.add(kostenUndVerrechnungspreis);

    // 3. den WAGNIS / sonstigen Aufschlag
    final MsAmount wagnisUndSonstigerAufschlag =
        calcAufschlagSonstiger(selbstKostenEinheitPreis, VerkAufschlue4ge.getSumKundenAufUndRisikoAuf(kunde));

    // The customer and risk surcharge was computed on the total including overhead and Soll
    // surcharges.
    selbstKostenEinheitPreis.add(wagnisUndSonstigerAufschlag);

    // Da ergänzen ob der Empfänger Kalkulierte Preise verwendet und wenn ja dann den passenden Aufschlag hinzufügen
    if (kunde.getEmpfänger().getBerechnungsregel().isKalkulierterPreis()) {
      // The staffel entry is looked up with the running total, so a higher total can fall into a
      // different band.
      MsFixedDecimal staffelProzent = searchBetragProzentVonStaffel(kunde.getEmpfänger(), selbstKostenEinheitPreis).getProzent();
      if (staffelProzent.isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, staffelProzent).round());
      }
    }
    return selbstKostenEinheitPreis;

  }

  /**
   * Post-calculation minus pre-costing price; each side is stored or recomputed according to
   * isNachkalk.
   */
  public MsAmount calcPreisDiff() {
    MsAmount diff = MsAmount.diffOf(calcPreisNachkalk(), calcPreisKalk());
    return diff;
  }

  /**
   * The price must be set first, because calcPreisProEinheit reads getPreis.
   */
  public void calcPreise() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcPreiseFürArtikel() {
    calcPreise();
    updateDatabase();

  }

  /**
   * Order matters: the price is set, the commission may then add to it, and only afterwards are
   * the unit price and weiteresTausend derived, so both reflect the final price. The three parts
   * and the row are persisted at the end.
   */
  public void calcPreiseUndSetBetragProzentFürProvisionWennNötig() {

    setPreis(calcPreis());
    setBetragProzentFürProvisionWennNötig(true);
    setPreisProEinheit(calcPreisProEinheit());
    setWeiteresTausend(calcWeiteresTausend());
    getAufschläge().updateDatabase();
    getKosten().updateDatabase();
    updateDatabase();
  }

  public MsAmount calcPreisFürPreisListe() {
    return calcPreisFürPreisListe(getPreisProEinheit(), getMenge());
  }

  /**
   * Unit price × quantity / unit divisor, rounded. Example: 50.00 per unit with divisor 1000 and
   * quantity 3000 gives 150.00.
   */
  public static MsAmount calcPreisFürPreisListe(final MsPreis listenZeilenPreisEinheit, final MsMenge menge) {
    MsAmount preisFürPreisliste = MsAmount.mulDiv(listenZeilenPreisEinheit.getAmount(), menge.getAnzahl(),
        new MsFixedDecimal(listenZeilenPreisEinheit.getEinheit().getDivisor())).round();
    return preisFürPreisliste;
  }

  /**
   * In Kalk mode the stored price is the pre-costing price; in Nachkalk mode it is recomputed from
   * the pre-costing self costs.
   */
  public MsAmount calcPreisKalk() {
    if (!getIsNachkalk().get()) {
      return getPreis();
    }
    else {
      return calcPreis(getSelbstKostenKalk());
    }
  }

  /**
   * Adds the commission amount only for calculated-price rules; other rules return the price
   * unchanged.
   */
  public MsAmount calcPreisMitProvision() {
    MsAmount basisPreis = getPreis();
    if (hasKalkulierterPreis()) {
      basisPreis.add(getProvisionBetrag());
    }
    return basisPreis;
  }

  /**
   * In Nachkalk mode the stored price is the post-calculation price; otherwise it is recomputed
   * from the post-calculation self costs.
   */
  public MsAmount calcPreisNachkalk() {
    if (getIsNachkalk().get()) {
      return getPreis();
    }
    else {
      return calcPreis(getSelbstKostenNachkalk());
    }
  }

  /**
   * Zero self costs mean there are no costs to price from, so the stored price without commission
   * is kept. Otherwise the argument itself is raised in place by the sonstiger surcharge and
   * returned, so callers should pass a fresh amount.
   */
  public MsAmount calcPreisOhneProvision(final MsAmount selbstKostenEinheitPreis) {
    if (selbstKostenEinheitPreis.getBetrag().isZero()) {
      return getPreisOhneProvision();
    }


    MsAmount basisPreis = selbstKostenEinheitPreis;
    // 3. den WAGNIS / sonstigen Aufschlag
    final MsAmount wagnisUndSonstigerAufschlag = calcAufschlagSonstiger(basisPreis);

    basisPreis.add(wagnisUndSonstigerAufschlag);

    return basisPreis;
  }

  /**
   * Keeps the current unit and derives the amount from the stored price.
   */
  public MsPreis calcPreisProEinheit() {
    MsPreis preisProEinheit = new MsPreis(this.calcPreisProEinheit(getPreis()), getPreisProEinheit().getEinheit());
    return preisProEinheit;
  }

  /**
   * Zero quantity yields zero and avoids the division. Example: price 1265.00, unit divisor 1000,
   * quantity 5000: 1265 × 1000 / 5000 = 253.00.
   */
  public MsAmount calcPreisProEinheit(final int einheitIndex) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }

    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreis(), new MsFixedDecimal(einheitIndex), getMenge().getAnzahl()).round();
    return ergebnisAmount;
  }

// der Preis Pro Einheit aus dem Betrag, der zunächst auf die Einheit Stuck runtergerechnet wird, und anschließend auf die im Preis angegebene Einheit hochgerechnet.
  public MsAmount calcPreisProEinheit(final MsAmount betrag) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }

    MsAmount ergebnisAmount = MsAmount.mulDiv(betrag, new MsFixedDecimal(getPreisProEinheit().getEinheit().getDivisor()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  /**
   * Same calculation as the amount overload, but it always uses the stored price and the divisor
   * of the given unit rather than the current unit.
   */
  public MsAmount calcPreisProEinheit(final PreisEinheit einheit) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }
    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreis(), new MsFixedDecimal(einheit.getDivisor().get()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  /**
   * When exklusives is true, the exclusive single costs are subtracted from the price before it is
   * spread over the quantity.
   */
  public MsAmount calcPreisProEinheit(final PreisEinheit einheit, final MsBoolean exklusives) {
    if (getMenge().isZero()) {
      return new MsAmount();
    }
    MsAmount ergebnisAmount = MsAmount.mulDiv(getPreisExclusives(exklusives), new MsFixedDecimal(einheit.getDivisor().get()), getMenge().getAnzahl()).round();

    return ergebnisAmount;
  }

  /**
   * In Kalk mode the stored unit price is the pre-costing one; otherwise it is derived from the
   * recomputed pre-costing price.
   */
  public MsAmount calcPreisProEinheitKalk() {
    if (!getIsNachkalk().get()) {
      return getPreisProEinheit().getAmount();
    }
    else {
      return calcPreisProEinheit(calcPreisKalk());
    }
  }

  /**
   * In Nachkalk mode the stored unit price is the post-calculation one; otherwise it is derived
   * from the recomputed post-calculation price.
   */
  public MsAmount calcPreisProEinheitNachkalk() {
    if (getIsNachkalk().get()) {
      return getPreisProEinheit().getAmount();
    }
    else {
      return calcPreisProEinheit(calcPreisNachkalk());
    }
  }

  public MsAmount calcProviDiff() {
    // Artikelpositionen haben keine Provision
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }

    MsAmount diff = MsAmount.diffOf(calcProvisionVonNachkalk(), calcProvisionVonKalk());
    return diff;
  }

  /**
   * The recipient, rule and percentage are set before the amount, because calcProvisionsBetrag
   * reads the percentage and the rule just stored. The keys refer to the first quantity column of
   * the parameter frame.
   */
  public void calcProvisionErstePreisMenge(final ParameterHashtable parms, final VerkEmpfue4nger empfaenger) {
    getProvision().setEmpfänger(empfaenger);
    getProvision().setBerechnungsregel((VerkBerechnungsregel) parms.getTheObjectFromNamedObjectId("provisionsBerechungsArtErsteMenge"));
    getProvision().getProvision().setProzent(parms.getFixedDecimal("provisionssatzErsteMenge"));
    getProvision().getProvision().setBetrag(calcProvisionsBetrag());
  }

  public MsAmount calcProvisionsBetrag() {
    MsAmount preis = calcPreisOhneProvision(getSelbstKosten());
    return calcProvisionsBetrag(preis);
  }

  /**
   * A zero percentage gives zero. For an Eigenleistung rule the basis is the own-production costs
   * (post-calculation ones in Nachkalk mode), and the preis argument is ignored. Otherwise the
   * basis is the preis. Example: 10 % of a price of 1150.00 gives 115.00.
   */
  public MsAmount calcProvisionsBetrag(final MsAmount preis) {
    if (getProvisionProzent().isZero()) {
      return new MsAmount();
    }

    if (hasEigenleistung()) {
      MsAmount summeEigenfertigung = getSummeEigenfertigungKalk();
      if (isNachkalk()) {
        summeEigenfertigung = getNachkalkKosten().getEigenLeistung();
      }
      return MsAmount.calcProzent(summeEigenfertigung, getProvisionProzent()).round();
    }

    final MsAmount provisionsBetrag = MsAmount.calcProzent(preis, getProvisionProzent()).round();
    return provisionsBetrag;
  }

  /**
   * The percentage is applied to the stored price with the commission removed.
   */
  public MsAmount calcProvisionsBetrag(final MsFixedDecimal basisProzent) {
    MsAmount basisPreis = getPreisOhneProvision();
    return MsAmount.calcProzent(basisPreis, basisProzent).round();
  }

  /**
   * Articles have no commission. In Kalk mode the stored amount is the pre-costing value; in
   * Nachkalk mode it is recomputed from the pre-costing self costs.
   */
  public MsAmount calcProvisionVonKalk() {
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }
    else {
      if (!getIsNachkalk().get()) {
        return getProvisionBetrag();
      }
      else {
        return calcProvisionsBetrag(calcPreisOhneProvision(getSelbstKostenKalk()));
      }
    }
  }

  /**
   * Mirror of calcProvisionVonKalk for the post-calculation side.
   */
  public MsAmount calcProvisionVonNachkalk() {
    if (getParentPosition().isArtikelPosition()) {
      return new MsAmount();
    }
    else {
      if (getIsNachkalk().get()) {
        return getProvisionBetrag();
      }
      else {
        return calcProvisionsBetrag(calcPreisOhneProvision(getSelbstKostenNachkalk()));
      }
    }
  }

  /**
   * Same as calcProvisionErstePreisMenge, but it reads the keys of the second quantity column.
   */
  public void calcProvisionZweitePreisMenge(final ParameterHashtable parms, final VerkEmpfue4nger empfaenger) {
    getProvision().setEmpfänger(empfaenger);
    getProvision().setBerechnungsregel((VerkBerechnungsregel) parms.getTheObjectFromNamedObjectId("provisionsBerechungsArtZweiteMenge"));
    getProvision().getProvision().setProzent(parms.getFixedDecimal("provisionssatzZweiteMenge"));
    getProvision().getProvision().setBetrag(calcProvisionsBetrag());
  }

  /**
   * The value is expressed as a percentage of the current cost sum, and every non-zero-basis
   * result is also added to resultProzentsätze. Example: 250.00 of 1000.00 gives 25. A zero cost
   * sum returns zero and adds nothing.
   */
  public MsFixedDecimal calcProzentsatz(final MsFixedDecimal wert) {
    MsAmount summeKosten = getSummeKostenKalkOderNachkalk();
    if (summeKosten.getBetrag().isZero()) {
      return new MsFixedDecimal();
    }

    MsAmount gesamt = new MsAmount(wert);
    MsFixedDecimal ergebnis = MsAmount.mulDiv(gesamt, new MsFixedDecimal(100), summeKosten.getBetrag()).getBetrag();
    fillProzentsätze(ergebnis);
    return ergebnis;
  }

  /**
   * Writes the overhead and the Pauschal into the parts without persisting them. getSelbstKosten
   * then reads both back.
   */
  public MsAmount calcSelbstKosten() {
    getKosten().setGemeinKosten(calcGemeinkostenaufschlag());
    getAufschläge().setPauschal(calcKalkAufschläge());
    return getSelbstKosten();
  }

  /**
   * Splits the current sonstiger surcharge into a new percentage plus room for the commission:
   * (surcharge − commission% × self costs) / (1 + commission%), expressed as a percentage of the
   * self costs. Example: self costs 1000.00, surcharge 265.00, 10 %: (265 − 100) / 1.1 = 150,
   * giving 15 %. The self costs must be non-zero. Nothing is persisted.
   */
  public void calcUndUpdateNeueAufschlagMitFakturierterProvi() {

    /*
     * Preis = SK + %Aufschlag + ((( SK + %Aufschlag ) * Provisionssatz)
     */

    MsAmount kostenUndVerrechnungspreis = getSelbstKosten();
    MsFixedDecimal provisionsBetrag = new MsFixedDecimal();
    MsAmount preis = getPreis().copy();
    MsFixedDecimal provProzentFuerNeuenAufschlag = getProvisionProzent().copy();
    MsFixedDecimal provEF = getProvisionProzent().copy().div(100);
    // Both old values are read before anything is changed, so the new surcharge is based on the
    // commission and surcharge as they stood.
    MsFixedDecimal bisherProviBetrag = getProvisionBetrag().getBetrag().copy();
    MsFixedDecimal bisherAufschlag = getAufschlagSonstiger().getBetrag().copy();
    // bis jetzt muss die Provision mir ihrem alten Wert errechnet werden

    provProzentFuerNeuenAufschlag = provProzentFuerNeuenAufschlag.div(100);
    provisionsBetrag = MsFixedDecimal.mul(provProzentFuerNeuenAufschlag, kostenUndVerrechnungspreis.getBetrag());

    MsFixedDecimal neuerAufschlagBetrag = MsFixedDecimal.sub(bisherAufschlag, provisionsBetrag);
    provProzentFuerNeuenAufschlag.add(1);
    MsFixedDecimal neuerAufschlagProzent = MsFixedDecimal.div(neuerAufschlagBetrag, provProzentFuerNeuenAufschlag);

    neuerAufschlagProzent.mul(100);
    neuerAufschlagProzent.div(kostenUndVerrechnungspreis.getBetrag());
    // The new percentage is stored first, so the commission below is calculated on the price
    // without commission as it now stands.
    getAufschläge().setSonstiger(neuerAufschlagProzent);
    provisionsBetrag = MsFixedDecimal.mul(getPreisOhneProvision().getBetrag(), provEF);
    getProvision().getProvision().setBetrag(new MsAmount(provisionsBetrag));

  }

  /**
   * These four variants currently compute the same thing as calcPreise: price first, then the unit
   * price derived from it.
   */
  public void calcUpdatePreiseErsteMenge() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcUpdatePreiseErsteMengeForArtikel() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  /**
   * Returns the price without commission raised by the commission percentage for calculated-price
   * rules; for example 1150.00 at 10 % gives 1265.00. For the FAKTURIERTERPREIS rule the surcharge
   * and commission are redistributed. The stored price itself is not changed.
   */
  public MsAmount calcUpdatePreisErsteMenge() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    MsFixedDecimal provProzent;
    if (getProvision().getBerechnungsregel().isKalkulierterPreis()) {
      provProzent = getProvision().getProvision().getProzent();
      if (provProzent.isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, provProzent).round());
      }
    }
    if (getProvision().getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS) {
      calcUndUpdateNeueAufschlagMitFakturierterProvi();
    }
    // den Gewinnaufschlag neu berechnen
    calcGewinnAufschlagErsteMenge();
    return selbstKostenEinheitPreis;
  }

  /**
   * Articles have no commission, so the price without commission is returned as it is.
   */
  public MsAmount calcUpdatePreisErsteMengeForArtikel() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    // den Gewinnaufschlag aufgrund des neuen Preises neu berechnen
    calcGewinnAufschlagErsteMengeForArtikel();
    return selbstKostenEinheitPreis;
  }

  public void calcUpdatePreiseZweiteMenge() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  public void calcUpdatePreiseZweiteMengeForArtikel() {
    setPreis(calcPreis());
    setPreisProEinheit(calcPreisProEinheit());
  }

  /**
   * Same as calcUpdatePreisErsteMenge, but for the second quantity column.
   */
  public MsAmount calcUpdatePreisZweiteMenge() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    if (getProvision().getBerechnungsregel().isKalkulierterPreis()) {
      if (getProvision().getProvision().getProzent().isNotZero()) {
        selbstKostenEinheitPreis.add(MsAmount.calcProzent(selbstKostenEinheitPreis, getProvision().getProvision().getProzent()).round());
      }
    }
    if (getProvision().getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS) {
      calcUndUpdateNeueAufschlagMitFakturierterProvi();
    }
    // den Gewinnaufschlag neu berechnen
    calcGewinnAufschlagZweiteMenge();
    return selbstKostenEinheitPreis;
  }

  public MsAmount calcUpdatePreisZweiteMengeForArtikel() {
    MsAmount selbstKostenEinheitPreis = getPreisOhneProvision().copy();
    // den Gewinnaufschlag aufgrund des neuen Preises neu berechnen
    calcGewinnAufschlagZweiteMengeForArtikel();

    return selbstKostenEinheitPreis;
  }

  /**
   * The extra price for another thousand pieces. Nachkalk rows give zero, and rows without a
   * variant keep the stored value, because costs can only be re-fetched for a variant. Example:
   * 1265.00 at 5000 and 1480.00 at 6000 give 215.00.
   */
  public MsAmount calcWeiteresTausend() {
    if (getIsNachkalk().get()) {
      return new MsAmount();
    }

    if (!hasProdVar()) {
      return getWeiteresTausend();
    }

    // calcKostenHeute works on an in-memory copy, so pricing the larger quantity does not disturb
    // this row.
    VerkPreisMenge preisMengeRechenKomponente = calcKostenHeute(MsMenge.add(getMenge(), new MsMenge(1000)));
    MsAmount preisMehr1000 = preisMengeRechenKomponente.calcPreis();
    MsAmount wTaus = preisMehr1000;
    wTaus = MsAmount.diffOf(wTaus, getPreis());

    return wTaus;
  }

  /**
   * Objects of another type sort after price rows; price rows sort by position.
   */
  @Override
  public int compareTo(final Object o) {
    if (!(o instanceof VerkPreisMenge)) {
      return 1;
    }

    VerkPreisMenge argument = (VerkPreisMenge) o;
    return getPosition().compareTo(argument.getPosition()); // to sort by position.
  }

  @Override
  public int compareTo(final MsObject o) {
    if (!(o instanceof VerkPreisMenge)) {
      return 1;
    }

    VerkPreisMenge argument = (VerkPreisMenge) o;
    return getPosition().compareTo(argument.getPosition()); // to sort by position.
  }

	/**
	 * Produces a detached row with no parent and no database entry, and its parts are plain
	 * copies. Price, quantity and position stay at the no-argument defaults.
	 */
	public VerkPreisMenge copy()
	{
		VerkPreisMenge returnItem = new VerkPreisMenge();
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy());
		returnItem.setProvision(getProvision().copy());
		returnItem.setAufschläge(getAufschläge().copy());


		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy());
		}
		return returnItem;
	}

	/**
	 * The parent constructor registers the copy and gives it default parts, which the copied parts
	 * then replace. updateDatabase runs only after every part is set, so the stored row is
	 * complete.
	 */
	public VerkPreisMenge copy(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		// Dependent parts are copied with this entry as argument, unlike the plain value fields; the
		// commission parameter belongs to the copy (a settlement finds its position through it).
		returnItem.setEinzelKosten(getEinzelKosten().copy(this));
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setProvision(getProvision().copy(returnItem));
		returnItem.setAufschläge(getAufschläge().copy(this));

		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy(this));
		}
		returnItem.updateDatabase();
		return returnItem;
	}

	/**
	 * Built through the MsString constructor, which already creates kParms, aufschläge and kosten.
	 * This copy carries no provision from the source.
	 */
	public VerkPreisMenge copy(MsObject parent, MsString mpreis)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent,mpreis);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setAufschläge(getAufschläge().copy(this));

		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copy(this));
		}
		returnItem.updateDatabase();

		return returnItem;
	}

	/**
	 * The parent argument is not used; the copy hangs under this row's parent position and is
	 * registered only temporarily. Nothing is persisted, which is why calcKostenHeute and the
	 * parameter frames use it for trial calculations.
	 */
	public VerkPreisMenge copyOhneDatabase(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(getParentPosition(),false);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		// Article rows get no provision copy, so they keep the provision the temporary constructor
		// leaves.
		returnItem.setKParms(getKParms().copyOhneDatabase(this));
		// Artikelpositionen haben keine eigene Provision
		if(!getParentPosition().isArtikelPosition())
		{
			returnItem.setProvision(getProvision().copyOhneDatabase(this));
		}
		returnItem.setAufschläge(getAufschläge().copyOhneDatabase(this));
		if(getKosten() != null)
		{
			returnItem.setKosten(getKosten().copyOhneDatabase(this));
		}

		return returnItem;
	}

    /**
     * Like copy(parent) but without the kosten and single costs; the copy is persisted at the end.
     */
    public VerkPreisMenge copyOhneKosten(MsObject parent)
	{
		VerkPreisMenge returnItem = new VerkPreisMenge(parent);
	    returnItem.setPreis(getPreis().copy());
	    returnItem.setMenge(getMenge().copy());
	    returnItem.setPosition(getPosition().copy());
	    returnItem.setProdVar(getProdVar().copy());
	    returnItem.setProdVarTitel(getProdVarTitel().copy());
	    returnItem.setWeiteresTausend(getWeiteresTausend().copy());
	    returnItem.setQueryAnzeige(getQueryAnzeige().copy());
	    returnItem.setQueryAufschlag(getQueryAufschlag().copy());
	    returnItem.setQueryBerechnungWeiteresTausend(getQueryBerechnungWeiteresTausend().copy());
		returnItem.setPreisProEinheit(getPreisProEinheit().copy());
		returnItem.setKParms(getKParms().copy(this));
		returnItem.setProvision(getProvision().copy(this));
		returnItem.setAufschläge(getAufschläge().copy(this));

	   returnItem.updateDatabase();
	   return returnItem;
	}

	/**
	 * Builds post-calculation costs from this row's current pre-costing figures and attaches them
	 * to the given row. The date is taken from the frame of the parent position, which must be a
	 * VerkAuftragsPosition.
	 */
	public VerkNachkalkKosten createNachkalkKostenVonImport(VerkPreisMenge preismenge)
	{
		VerkNachkalkKosten nachkalk = new VerkNachkalkKosten(preismenge);

		nachkalk.setEigenLeistung(getEigenfertigungVonKalkForNachkalk());
      	nachkalk.setTagesPreisMit(getMaterialTagesPreisMitAufschlagVonKalkForNachkalk());
      	nachkalk.setTagesPreisOhne(getMaterialTagesPreisOhneAufschlagVonKalkForNachkalk());
      	nachkalk.setListenPreisMit(getMaterialListenPreisMitAufschlagVonKalkForNachkalk());
      	nachkalk.setListenPreisOhne(getMaterialListenPreisOhneAufschlagVonKalkForNachkalk());
		nachkalk.setFremdLeistung(getFremdkostenVonKalkForNachkalk());

      	nachkalk.setGemeinKosten(getKosten().getGemeinKosten());
		nachkalk.setDatum(((VerkAuftragsPosition)this.getParentPosition()).getFrame().getDatum());

      	nachkalk.updateDatabase();
		return nachkalk;
	}

	/**
	 * Relies on add appending at the end, so last() returns the parameter just created for this
	 * row and the customer.
	 */
	public VerkProvisionsParameter createNewProvisionsParameter()
	{
		((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter()
			.add(new VerkProvisionsParameter(this, getParentPosition().getKundeAsParent()));
		return ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().last();
	}

	/**
	 * Asks the costing component for the variant with the given id. If that fails, the answer
	 * falls back to the default variant name, and it is shown either way.
	 */
	public void getAnswerFromKalkulationForPreisMengeAsXml(ObjectId prodVarId, MsKomponentenObject kalkulation, String request)
	{
		ParameterHashtable msg = new ParameterHashtable(new String[]{"ObjectId", "prodvar"});
		try
		{
			msg.putObjectId("prodvar", prodVarId);
			answerFromKalkulation = ((MsClient)kalkulation.getKomponente())
				.sendRequestAndWait(((MsAbstractObject)kalkulation).getClassname(), request, msg).getParameter();
		}
		catch(Exception e)
		{
			// ohne Antwort der Kalkulation nur die Standardvariante anbieten
			answerFromKalkulation = new ParameterHashtable(new String[]{"String", "prodvar"});
			answerFromKalkulation.putString("prodvar", defaultProdVarAsString());
		}
		finally
		{
			answerFromKalkulation.show();
		}
	}

	/**
	 * The surcharge amount is the stored price without commission minus the given self costs, so
	 * it reflects the actual price rather than the stored percentage.
	 */
	public MsAmount getAufschlagSonstiger()
	{
		return getAufschlagSonstiger(getSelbstKosten());
	}

	public MsAmount getAufschlagSonstiger(MsAmount selbstKosten)
	{
		return MsAmount.diffOf(getPreisOhneProvision(), selbstKosten);
	}

	public MsAmount getAufschlagSonstigerKalk()
	{
		return getAufschlagSonstiger(getSelbstKostenKalk());
	}

	public MsAmount getAufschlagSonstigerNachkalk()
	{
		return getAufschlagSonstiger(getSelbstKostenNachkalk());
	}

	/**
	 * Example: a price without commission of 1150.00 over self costs of 1000.00 gives 15.00,
	 * rounded to two decimals. Zero self costs return zero. getPreisOhneProvision returns a copy,
	 * so sub does not change the stored price.
	 */
	public MsFixedDecimal getAufschlagSonstigerProzent(MsAmount selbstKosten)
	{
		if(selbstKosten.getBetrag().isZero())
		{
			return new MsFixedDecimal();
		}
		MsAmount aufschlag = getPreisOhneProvision();
		aufschlag.sub(selbstKosten);
		return MsAmount.mulDiv(aufschlag, new MsFixedDecimal(100), selbstKosten.getBetrag()).getBetrag().round(2);
	}

	/**
	 * Net price plus VAT at the given percentage.
	 */
	public MsAmount getBruttoPreis(MsFixedDecimal proz)
	{
		return MsAmount.sumOf(getNettoSumme(), getUStBetrag(proz));
	}

	public void fillProzentsätze(MsFixedDecimal prozSumme)
	{
      getResultProzentsätze().add(prozSumme);
	}

	/**
	 * For the single-cost frame, the position with that id is removed from the single costs before
	 * the generic delete runs.
	 */
	public ParameterHashtable deleteObject(String name, ObjectId id)
	{
		if(name.equals("PreisgestaltungEinzelkostenausweisungFrame"))
		{
			VerkEinzelkostenPosition position = (VerkEinzelkostenPosition)((MsKomponentenObject)Verkauf.getVerkauf()).getTheObject(id);
			getEinzelKosten().removeFromDatabase(position);
		}
		return super.deleteObject(name,id);
	}

	/**
	 * Removes the parts but not the row itself. The default provision is shared by every row that
	 * has no own commission parameter, so only an own parameter is removed.
	 */
	public void deleteItem()
	{
      MsKomponentenObject verkauf = (MsKomponentenObject)Verkauf.getVerkauf();
		verkauf.getDatabase().removeObject(getKosten());
		verkauf.getDatabase().removeObject(getAufschläge());
		verkauf.getDatabase().removeObject(getKParms());
		if ((getProvision() != null) && (!getProvision().equals(((VerkaufGenerated)(Verkauf.getVerkauf())).getAlleProvisionsparameter().getDefault())))
			verkauf.getDatabase().removeObject(getProvision());
	}

	/**
	 * For the single-cost frame, a new single-cost position is added before the generic creation
	 * runs.
	 */
	public ParameterHashtable createNewObject(String compName, ParameterHashtable params)
	{
		if(compName.equalsIgnoreCase("PreisgestaltungEinzelkostenausweisungFrame"))
		{
			getEinzelKosten().add(new VerkEinzelkostenPosition(this));
		}
      return super.createNewObject(compName, params);

	}

	public String defaultProdVarAsString()
	{
		return "Variante";
	}

	/**
	 * With a pre-costing, the costs are fetched for the current quantity; without one, only the
	 * prices are recomputed from the present costs.
	 */
	public void getDatenVonKalkulation()
	{
		if(getParentPosition().hasVorkalkulation())
		{
			sendMessageAndCalcKostenVonKalk(getMenge());
		}
		else
		 {
		  calcPreiseUndSetBetragProzentFürProvisionWennNötig();
		}
	}

	/**
	 * A zero quantity is replaced by 1000 before the request, and neueKosten is passed on as the
	 * withPrices flag of the answer handling.
	 */
	public void getDatenVonKalkulationFürArtikel(boolean neueKosten)
	{
		setMenge(queryGetMenge());
		sendMessageAndCalcKostenVonKalkFürArtikel(getMenge(), neueKosten);
	}

	/**
	 * kParms chooses between Stundensatz 1 and 2; Stundensatz 2 is used whenever Stundensatz 1 is
	 * not chosen.
	 */
	public MsAmount getEigenfertigungFix()
	{
		if(getKParms().hasStundensatz1())
		{
			return getKosten().getEigenFixStundenSatz1();
		}
		return getKosten().getEigenFixStundenSatz2();
	}

	public MsAmount getEigenfertigungVariabel()
	{
		if(getKParms().hasStundensatz1())
		{
			return getKosten().getEigenVarStundenSatz1();
		}
		return getKosten().getEigenVarStundenSatz2();
	}

	/**
	 * Only positive amounts are taken, and missing ones count as zero. If both rate flags hold,
	 * the Stundensatz 2 checks come later and win.
	 */
	public MsAmount getEigenfertigungVonKalkForNachkalk()
	{
		MsAmount fix = new MsAmount();
		MsAmount variabel = new MsAmount();
		if(getKParms().hasStundensatz1() && getKosten().getEigenFixStundenSatz1().getBetrag().isGreaterZero())
		{
			fix = getKosten().getEigenFixStundenSatz1();
		}
		if(getKParms().hasStundensatz2() && getKosten().getEigenFixStundenSatz2().getBetrag().isGreaterZero())
		{
			fix = getKosten().getEigenFixStundenSatz2();
		}
		if(getKParms().hasStundensatz1() && getKosten().getEigenVarStundenSatz1().getBetrag().isGreaterZero())
		{
			variabel = getKosten().getEigenVarStundenSatz1();
		}
		if(getKParms().hasStundensatz2() && getKosten().getEigenVarStundenSatz2().getBetrag().isGreaterZero())
		{
			variabel = getKosten().getEigenVarStundenSatz2();
		}
		return MsAmount.sumOf(fix, variabel);
	}

	public MsAmount getExclusives()
	{
		return getEinzelKosten().getExclusives();
	}

	/**
	 * Needs post-calculation costs; the difference is post-calculation minus pre-costing.
	 */
	public MsAmount getFremdDiff()
	{
		return MsAmount.diffOf(((VerkNachkalkKostenGenerated)getNachkalkKosten()).getFremdLeistung(),getSummeFremdKalk());
	}

	public MsAmount getEigenDiff()
	{
		return  MsAmount.diffOf(((VerkNachkalkKostenGenerated)getNachkalkKosten()).getEigenLeistung(),getSummeEigenfertigungKalk());
	}

	/**
	 * kParms decides between the amounts with and without surcharge.
	 */
	public MsAmount getFremdFix()
	{
		if(getKParms().hasMitAufschlag())
		{
			return getKosten().getFremdFixMit();
		}
		return getKosten().getFremdFixOhne();
	}

/**
 * Only the amounts matching the kParms surcharge choice and greater than zero are counted; the
 * others contribute zero.
 */
public MsAmount getFremdkostenVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();

	if (getKParms().hasMitAufschlag() && getKosten().getFremdVariabelMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getFremdVariabelMit();
	if (getKParms().hasMitAufschlag() == false && getKosten().getFremdVariabelOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getFremdVariabelOhne();
	if (getKParms().hasMitAufschlag() && getKosten().getFremdFixMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getFremdFixMit();
	if (getKParms().hasMitAufschlag() == false && getKosten().getFremdFixOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getFremdFixOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getFremdVar()
{
	MsAmount result = null;
	
	if (getKParms().hasMitAufschlag())
	{
		result = getKosten().getFremdVariabelMit();
	}
	else
	{
		result = getKosten().getFremdVariabelOhne();
	}
	return result;
}

/**
 * Needs post-calculation costs; post-calculation overhead minus pre-costing overhead.
 */
public MsAmount getGemeinKostenDiff()
{
	return MsAmount.diffOf(getNachkalkKosten().getGemeinKosten(),getKosten().getGemeinKosten());
}

public MsAmount getGemeinkostenKalkOderNachkalk()
{
	if (isNachkalk())
		return getNachkalkKosten().getGemeinKosten();
	else
		return getKosten().getGemeinKosten();
}

public MsBoolean getIsNachkalk()
{
	return _isNachkalk;
}

/**
 * The Pauschal as a percentage of the self costs without it. Example: self costs 1100.00 with a
 * Pauschal of 100.00 give 100 / 1000 × 100 = 10.00. A zero basis returns zero.
 */
public MsFixedDecimal getKalkAufschlägeProzent()
{
	MsAmount basisAmount =  MsAmount.diffOf(getSelbstKosten(),getAufschläge().getPauschal());
	if (basisAmount.getBetrag().isZero())
		return new MsFixedDecimal();
	
	MsAmount a = MsAmount.mulDiv(getAufschläge().getPauschal(),new MsFixedDecimal(100),basisAmount.getBetrag());
	return a.getBetrag().round(2);
}

/**
 * Empty when the row has neither post-calculation costs in use nor a variant.
 */
public String getKostenArt()
{
	String result = "";
	
	if (isNachkalk())
		result = "nachkalk. Kosten";
	else if (hasProdVar())
		result = "vorkalk. Kosten";
	
	return result;
}

/**
 * Compares the stored costs with costs fetched today, within a tolerance of 0.01. A result of −1
 * means the stored costs are lower, so today's costs are higher. With no variant, calcKostenHeute
 * returns this row and the result is always empty.
 */
public String getKostenInfo()
{
	// die Kosten mit heutigen Preisen neu kalkulieren und mit den eingetragenen Kosten vergleichen
	VerkPreisMenge kalkNeu = calcKostenHeute();
	
	MsAmount summe = getSummeKostenKalkOderNachkalk();
	
	switch (summe.compareToWithTolerance(kalkNeu.getSummeKostenKalkOderNachkalk(),new MsAmount("0,01")))
	{
		case -1:
			return "Kosten heute gr\u00f6\u00dfer";
		case 0:
			return "";
		case 1:
			return "Kosten heute geringer";
	}
	return "";
}

public MsAmount getMaterialDiff()
{
	return MsAmount.diffOf(getMaterialNachkalk(),getSummeMaterialKalk());
}

/**
 * The no-argument variants take the day-price choice from kParms; the boolean variants let
 * getSummeKostenKalk force it.
 */
public MsAmount getMaterialFix()
{
	boolean hasTagesPreis = getKParms().hasTagesPreis();
	return getMaterialFix(hasTagesPreis);
}

public MsAmount getMaterialFix(boolean hasTagesPreis)
{
	if (hasTagesPreis)
		return getMaterialFixTagesPreis();
	else 
		return getMaterialFixListenPreis();
}

public MsAmount getMaterialFixListenPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatFixListenPreisMit();
	else
		return getKosten().getMatFixListenPreisOhne();
}

public MsAmount getMaterialFixTagesPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatFixTagesPreisMit();
	else
		return getKosten().getMatFixTagesPreisOhne();
}

/**
 * These four helpers each cover one combination of price basis and surcharge choice. They
 * contribute only when the kParms surcharge choice matches and the amount is positive, and return
 * zero otherwise.
 */
public MsAmount getMaterialListenPreisMitAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() && getKosten().getMatFixListenPreisMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixListenPreisMit();
	if (getKParms().hasMitAufschlag() && getKosten().getMatVarListenPreisMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarListenPreisMit();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getMaterialListenPreisOhneAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatFixListenPreisOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixListenPreisOhne();
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatVarListenPreisOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarListenPreisOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

/**
 * The day price is used only when kParms asks for it and it is positive; otherwise the list price
 * is used. Post-calculation costs must exist.
 */
public MsAmount getMaterialNachkalk()
{
	MsAmount result = new MsAmount();
	
	if (getKParms().hasTagesPreis() && getNachkalkKosten().getTagesPreis().getBetrag().isGreaterZero())
		result = getNachkalkKosten().getTagesPreis();
	else
		result = getNachkalkKosten().getListenPreis();
		
	return result;
}

public MsAmount getMaterialTagesPreisMitAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() && getKosten().getMatFixTagesPreisMit().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixTagesPreisMit();
	if (getKParms().hasMitAufschlag() && getKosten().getMatVarTagesPreisMit().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarTagesPreisMit();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getMaterialTagesPreisOhneAufschlagVonKalkForNachkalk()
{
	MsAmount betragFix = new MsAmount();
	MsAmount betragVar = new MsAmount();
	MsAmount result = new MsAmount();
	
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatFixTagesPreisOhne().getBetrag().isGreaterZero())
		betragFix = getKosten().getMatFixTagesPreisOhne();
	if (getKParms().hasMitAufschlag() == false && getKosten().getMatVarTagesPreisOhne().getBetrag().isGreaterZero())
		betragVar = getKosten().getMatVarTagesPreisOhne();
	
	result = MsAmount.sumOf(betragFix,betragVar);
	
	return result;
}

public MsAmount getMaterialVariabel()
{
	boolean hasTagesPreis = getKParms().hasTagesPreis();
	return getMaterialVariabel(hasTagesPreis);
}

public MsAmount getMaterialVariabel(boolean hasTagesPreis)
{
	if (hasTagesPreis)
		return getMaterialVariabelTagesPreis();
	else 
		return getMaterialVariabelListenPreis();
}

public MsAmount getMaterialVariabelListenPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatVarListenPreisMit();
	else 
		return getKosten().getMatVarListenPreisOhne();
}

public MsAmount getMaterialVariabelTagesPreis()
{
	if (getKParms().hasMitAufschlag())
		return getKosten().getMatVarTagesPreisMit();
	else 
		return getKosten().getMatVarTagesPreisOhne();
}

public MsAmount getNettoSumme()
{
	return getPreis();
}

/**
 * Dispatches by frame name; an unknown frame gets an empty table.
 */
public ParameterHashtable getNewDataFor(String thePageType, ParameterHashtable theQueryData)
{
	ParameterHashtable newPageData = null;
	
	if (thePageType.equalsIgnoreCase("PreisgestaltungParameterFrame"))
	{
		newPageData = this.getNewDataForPreisgestaltungParameter(theQueryData);
	}
	else if (thePageType.equalsIgnoreCase("PreisgestaltungNachkalkParameterFrame"))
	{
		newPageData = this.getNewDataForPreisgestaltungNachkalkParameter(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("PreisgestaltungFrame") || thePageType.equalsIgnoreCase("PreisgestaltungAngebotFrame"))
	{
		newPageData = this.getNewDataForPreisGestaltung(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("PreisgestaltungForArtikelFrame"))
	{
		newPageData = this.getNewDataForPreisGestaltungArtikel(theQueryData);
	}
	
	else if (thePageType.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame"))
	{
		newPageData = this.getNewDataForPreislisteBearbeiten(theQueryData);
	}
	else
	{
		newPageData = new ParameterHashtable();
	}
	return newPageData;
}

/**
 * The page values are stored first, and ChangedObject then picks the recalculation. A new quantity
 * fetches costs, a new percentage recomputes prices, a new price derives the percentage, and a new
 * unit only recomputes the unit price.
 */
public ParameterHashtable getNewDataForPreisGestaltung(ParameterHashtable theQueryData)
{
	this.storeThePageDataForPreisgestaltung(theQueryData);
	if (theQueryData.getString("ChangedObject").equals("menge"))
	{
		this.getDatenVonKalkulation();
	}
	if (theQueryData.getString("ChangedObject").equals("aufschlagProzent"))
	{
		this.calcPreiseUndSetBetragProzentFürProvisionWennNötig();
	}
	if (theQueryData.getString("ChangedObject").equals("preis"))
	{
		this.updateMitNeuemPreis();
	}
	if (theQueryData.getString("ChangedObject").equals("preiseinheit"))
	{
		this.setPreisProEinheit(calcPreisProEinheit());
		this.updateDatabase();
	}
	
	
	// The answer carries the refreshed page data plus the standard store answer.
	ParameterHashtable newPageData = this.getThePageDataForPreisgestaltung();
	newPageData.addTable(this.createAnswerForStoreThePageDataFor());
	return newPageData;
}

/**
 * Article counterpart: the page data come from the article position, and a quantity change fetches
 * fresh costs with prices.
 */
public ParameterHashtable getNewDataForPreisGestaltungArtikel(ParameterHashtable theQueryData)
{
	this.storeThePageDataForPreisgestaltung(theQueryData);
	if (theQueryData.getString("ChangedObject").equals("menge"))
	{
		this.getDatenVonKalkulationFürArtikel(true);
	}
	if (theQueryData.getString("ChangedObject").equals("aufschlagProzent"))
	{
		this.calcPreiseFürArtikel();
	}
	if (theQueryData.getString("ChangedObject").equals("preis"))
	{
		this.updateMitNeuemPreisFürArtikel();
	}
	
	
	ParameterHashtable newPageData = ((ArtikelPosition)this.getParentPosition()).getThePageDataForPreisgestaltung();
	newPageData.addTable(this.createAnswerForStoreThePageDataFor());
	return newPageData;
}

public ParameterHashtable getNewDataForPreisgestaltungNachkalkParameter(ParameterHashtable theQueryData)
{
	this.storeTheDataForPreisgestaltungNachkalkParameter(theQueryData);
	
	ParameterHashtable newPageData = this.getTheDataForPreisgestaltungNachkalkParameter();
	return newPageData;
}

/**
 * Works on the in-memory copies, not on this row, so getTheDataForPreisgestaltungParameter must
 * have run first. An empty table only rereads the data. The flags choose the first or second copy,
 * and then either a variant notification or a parameter store.
 */
public ParameterHashtable getNewDataForPreisgestaltungParameter(ParameterHashtable theQueryData)
{
	if (!theQueryData.isEmpty())
	{
		if (theQueryData.getBoolean("queryErsteMenge").get())
		{
			if (theQueryData.getBoolean("queryVariante").get())
			{
				this.erstePreisMenge.sendMessageAnKalkStorePreisMengeForVariante();
			}
			else
			{
				this.erstePreisMenge.storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(theQueryData);
			}
		}
		else
		{
			if (theQueryData.getBoolean("queryVariante").get())
			{
				this.zweitePreisMenge.sendMessageAnKalkStorePreisMengeForVariante();
			}
			else
			{
				this.zweitePreisMenge.storeTheDataForPreisgestaltungParameterZweitePreisMengeOhneUpdate(theQueryData);
			}
		}
	}
	return this.getTheDataForPreisgestaltungParameter(this.erstePreisMenge, this.zweitePreisMenge);
}

/**
 * Article variant without a variant branch; it also needs the copies made by
 * getTheDataForPreisgestaltungParameterForArtikel.
 */
public ParameterHashtable getNewDataForPreisgestaltungParameterForArtikel(ParameterHashtable theQueryData)
{
	if (theQueryData.getBoolean("queryErsteMenge").get())
	{
		this.erstePreisMenge.storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(theQueryData);
	}
	else
	{
		this.zweitePreisMenge.storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikelOhneUpdate(theQueryData);
	}
	return this.getTheDataForPreisgestaltungParameterForArtikel(this.erstePreisMenge, this.zweitePreisMenge);
}

public ParameterHashtable getNewDataForPreislisteBearbeiten(ParameterHashtable theQueryData)
{
	//Trage ein, was geändert wurde
	this.storeThePageDataForArtikelstammPreislisteBearbeiten(theQueryData);
	//wenn die Menge oder der PreisProEinheit geändert wurde, muss der Betrag neu kalkuliert werden
	if (theQueryData.getString("ChangedObject").equals("Menge") || theQueryData.getString("ChangedObject").equals("preisProEinheit") )
	{
		// The new total comes from the edited unit price and quantity.
		MsAmount neuerPreis = this.calcPreisFürPreisListe();
		this.setPreis(neuerPreis);
		this.updateDatabase();
	}
	
	ParameterHashtable newPageData = this.getThePageDataForArtikelstammPreislisteBearbeiten();

	newPageData.addTable(this.createAnswerForStoreThePageDataFor("alleMengenPreise"));
	return newPageData;
}

/**
 * The parent is loaded before it is returned, so callers always get a loaded position.
 */
public AbstractVerkaufsObject getParentPosition()
{
	MsSystem.getDatabase().queryLoadObject(this.parent());
	return (AbstractVerkaufsObject)this.parent();
}

/**
 * When check is true, the exclusive single costs are subtracted from a copy of the price.
 */
public MsAmount getPreisExclusives(final MsBoolean check)
{
	MsAmount result = (MsAmount)this.getPreis().copy();
	if (check.get())
		result.sub(this.getExclusives());
	return result;
}

public MsAmount getPreisExclusivesKumulativ(final MsBoolean check)
{
	MsAmount result = (MsAmount)this.getPreis().copy();
	if (check.get())
		result.sub(this.getEinzelKosten().getExclusivesKumulativ());
	return result;
}

/**
 * For a calculated-price rule the commission is removed as price × 100 / (100 + commission%); for
 * example 1265.00 at 10 % gives 1150.00. Articles and other rules return the price copy unchanged.
 */
public MsAmount getPreisOhneProvision()
{
	MsAmount result = (MsAmount)this.getPreis().copy();
	if (getParentPosition().isArtikelPosition() || !hasKalkulierterPreis())
		;
	else
	{
		result = MsAmount.mulDiv(result,new MsFixedDecimal(100),MsFixedDecimal.add(getProvisionProzent(),new MsFixedDecimal(100))).round();
	}
	return result;
}

/**
 * If the requested unit matches the stored one, the stored unit price is returned; otherwise it is
 * derived from the total price with the divisor of the requested unit.
 */
public MsAmount getPreisProEinheit(PreisEinheit theUserUnit)
{
	MsAmount result = null;
	
	if (getPreisProEinheit().getEinheit().equals(MsPreisEinheit.getEinheit(theUserUnit.getObjectId())))
	{
		result = this.getPreisProEinheit().getAmount();
	}
	else
	{
		result = this.getPreis().calc(1, theUserUnit.getDivisor().get());
	}
	return result;
}

/**
 * Warns only when a variant is set but the costing answer flagged it as not ok.
 */
public java.lang.String getProdVarInfo()
{
	if (hasProdVar() && isProdVarQueryOk() == false)
	{
		return "Variante fehlerhaft";
	}
	else
	{
		return "";
	}
}

/**
 * Without a fixed variant assignment, the title is shown as the cheapest-cost variant.
 */
public java.lang.String getProdVarTitelOderGünstigsteKosten()
{
	if (getKParms().getQueryProdVarsZuordnen().get())
	{
		return getProdVarTitel().get();
	}
	else
	{
		return "günstigste Kosten: " + getProdVarTitel();
	}
}

public MsAmount getProvisionBetrag() 
{
	return getProvision().getProvisionBetrag();
}

/**
 * A row gets its own commission parameter only when the customer's recipient is not the default
 * and the position is not an article; otherwise it shares the default.
 */
public VerkProvisionsParameter getProvisionDefaultOderCreateNewIfEmpfängerNotNull()
{
	if (((VerkKundeGenerated)this.getParentPosition().getKundeAsParent()).getEmpfänger().isDefaultObject() == false && this.getParentPosition().isArtikelPosition() == false)
	{
		return this.createNewProvisionsParameter();
	}
	else
	{
		return Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault(); 
	}
}

public MsFixedDecimal getProvisionProzent() 
{
	return getProvision().getProvisionProzent();
}

public MsFixedDecimal getResultProzentsätze()
{
	return resultProzentsätze;
}

/**
 * Cost sum plus overhead plus Pauschal, in the Kalk or Nachkalk branch chosen by isNachkalk().
 * Example: costs 900.00, overhead 50.00 and Pauschal 50.00 give 1000.00.
 */
public MsAmount getSelbstKosten()
{
	MsAmount amVorkalk = new MsAmount();

	amVorkalk.add(getSummeKostenKalkOderNachkalk());
	amVorkalk.add(getGemeinkostenKalkOderNachkalk());
	amVorkalk.add(getAufschläge().getPauschal());
	return amVorkalk;
}

public beltavia.system.MsAmount getSelbstKostenDiff()
{
	return MsAmount.diffOf(getSelbstKostenNachkalk(),getSelbstKostenKalk());
}

/**
 * Pre-costing self costs even in Nachkalk mode, because the surcharges are taken from
 * calcKalkAufschlägeKalk rather than from the stored Pauschal.
 */
public MsAmount getSelbstKostenKalk()
{
	MsAmount amVorkalk = new MsAmount();

	amVorkalk.add(getSummeKostenKalk());
	amVorkalk.add(this.getKosten().getGemeinKosten());
	amVorkalk.add(this.calcKalkAufschlägeKalk());
	return amVorkalk;
}

	/**
	 * Example: a price without commission of 1150.00 at 10 % adds 115.00 to self costs of 1000.00,
	 * giving 1115.00.
	 */
	public MsAmount getSelbstKostenMitFakturProvision() {
		/*
		 * Selbstkosten plus gerundeter Provisionsanteil am Preis ohne
		 * Provision.
		 */
		MsAmount preisOhneProvi = getPreisOhneProvision().copy();
		MsAmount kosten = getSelbstKosten().copy();
		MsAmount gewinn = MsAmount.calcProzent(preisOhneProvi,
				getProvisionProzent());
		gewinn = gewinn.round();
		kosten.add(gewinn);

		return kosten;
	}

	/**
	 * Requires post-calculation costs, since their overhead is read directly.
	 */
	public MsAmount getSelbstKostenNachkalk() {
		MsAmount selbstkosten = new MsAmount();

		selbstkosten.add(getSummeNachkalkKosten());
		selbstkosten.add(getNachkalkKosten().getGemeinKosten());
		selbstkosten.add(calcAufschlägeNachkalk());

		return selbstkosten;
	}

	public MsObject getSqlParent() {
		return parent();
	}

	public MsAmount getSummeEigenfertigungKalk() {
		return MsAmount.sumOf(getEigenfertigungFix(),
				getEigenfertigungVariabel());
	}

	public MsAmount getSummeFremdKalk() {
		return MsAmount.sumOf(getFremdFix(), getFremdVar());
	}

	public MsAmount getSummeKostenDiff() {
		return MsAmount.diffOf(getSummeNachkalkKosten(), getSummeKostenKalk());
	}

	public MsAmount getSummeKostenKalk() {
		boolean tagesPreis = getKParms().hasTagesPreis();
		return getSummeKostenKalk(tagesPreis);
	}

	/**
	 * A missing kosten part is created and persisted first, so this sum never runs on null costs.
	 */
	public MsAmount getSummeKostenKalk(boolean tagesPreis) {
		if (this.getKosten() == null)
			initKosten();

		MsAmount returnWert = new MsAmount();
		returnWert.add(getSummeEigenfertigungKalk());
		returnWert.add(getMaterialFix(tagesPreis));
		returnWert.add(getMaterialVariabel(tagesPreis));
		returnWert.add(getSummeFremdKalk());
		return returnWert;
	}

	public MsAmount getSummeKostenKalkOderNachkalk() {
		if (isNachkalk()) {
			return getSummeNachkalkKosten();
		} else {
			return getSummeKostenKalk();
		}
	}

	public MsFixedDecimal getSummeKundenAufschläge() {
		return getAufschläge().getErsterKunden();
	}

	public MsAmount getSummeListenPreise() {
		return MsAmount.sumOf(getMaterialVariabelListenPreis(),
				getMaterialFixListenPreis());
	}

	public MsAmount getSummeMaterialKalk() {
		return MsAmount.sumOf(getMaterialFix(), getMaterialVariabel());
	}

	/**
	 * Without post-calculation costs this returns zero, whereas the boolean overload falls back to
	 * the pre-costing sum.
	 */
	public MsAmount getSummeNachkalkKosten() {
		if (hasNachkalkkosten()) {
			boolean tagesPreis = getKParms().hasTagesPreis();
			return getNachkalkKosten().getSummeKosten(tagesPreis);
		} else {
			MsAmount zero = new MsAmount();
			return zero;
		}
	}

	public MsAmount getSummeNachkalkKosten(boolean tagesPreis) {
		if (hasNachkalkkosten()) {
			return getNachkalkKosten().getSummeKosten(tagesPreis);
		} else {
			return getSummeKostenKalk(tagesPreis);
		}
	}

	public MsAmount getSummeTagesPreise() {
		return MsAmount.sumOf(getMaterialVariabelTagesPreis(),
				getMaterialFixTagesPreis());
	}

	public MsFixedDecimal getSummeTagespreiseOld() {
		return MsFixedDecimal.add(
				getKosten().getMatFixTagesPreisOhne().getBetrag(),
				getKosten().getMatVarTagesPreisOhne().getBetrag());
	}

	/**
	 * The three price frames are handled here; all other names go to the superclass.
	 */
	@Override
	public ParameterHashtable getTheDataFor(String theNameOfDataFor) {
		if (theNameOfDataFor.equals("PreisgestaltungEinzelkostenausweisungFrame")) {
			return getTheDataForPreisgestaltungEinzelkostenausweisung();
		} else if (theNameOfDataFor.equals("PreisgestaltungParameterFrame")) {
			return getTheDataForPreisgestaltungParameter();
		} else if (theNameOfDataFor.equals("PreisgestaltungNachkalkParameterFrame")) {
			return getTheDataForPreisgestaltungNachkalkParameter();
		} else
			return super.getTheDataFor(theNameOfDataFor);
	}

	public ParameterHashtable getTheDataForPreisgestaltungEinzelkostenausweisung() {
		ParameterHashtable data = new ParameterHashtable("NamedObjectIds",
				"einzelkostenpositionen", "NamedObjectId",
				"einzelkostenposition");
		data.putNamedObjectIdsAndId("einzelkostenpositionen", "einzelkostenposition",
				getEinzelKosten().asTableIds("EinzelKosten"));
		return data;
	}

	/**
	 * Fills the pre-costing column for every row. The post-calculation and difference columns are
	 * filled only when post-calculation costs exist. Article rows get empty commission fields.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungNachkalkParameter() {
		ParameterHashtable data = new ParameterHashtable(
				"String", "nummer",
				"String", "materialNettoOderBruttoErsteMenge",
				"String", "materialListenOderTagespreisErsteMenge",
				"String", "queryStundensatzErsteMenge",
				"NamedObjectId", "provisionsempfaengerErsteMenge",
				"NamedObjectIds", "alleProvisionsempfaenger",
				"FixedDecimal", "provisionsbetragErsteMenge",
				"FixedDecimal", "provisionssatzErsteMenge",
				"NamedObjectId", "provisionsBerechungsArtErsteMenge",
				"NamedObjectIds", "provisionsberechnungsarten",
				"FixedDecimal", "aufschlagErsteMenge",
				"ObjectId", "vorkalkulation",
				"String", "titelKalk",
				"String", "mengeInfoKalk",
				"String", "eigenKalk",
				"String", "materialKalk",
				"String", "fremdkostenKalk",
				"String", "herstellkostenKalk",
				"String", "zuschlagsbetragGemeinkostenKalk",
				"String", "selbstKostenKalk",
				"String", "aufschlagbetragKalk",
				"String", "provibetragKalk",
				"String", "preisKalk",
				"String", "preiseinheitKalk",
				"String", "preisProEinheitKalk",
				"String", "kalkAufschlaegeKalk",
				"String", "titelNachkalk",
				"String", "mengeInfoNachkalk",
				"String", "eigenNachkalk",
				"String", "materialNachkalk",
				"String", "fremdkostenNachkalk",
				"String", "herstellkostenNachkalk",
				"String", "zuschlagsbetragGemeinkostenNachkalk",
				"String", "selbstKostenNachkalk",
				"String", "aufschlagbetragNachkalk",
				"String", "provibetragNachkalk",
				"String", "preisNachkalk",
				"String", "preiseinheitNachkalk",
				"String", "preisProEinheitNachkalk",
				"String", "kalkAufschlaegeNachkalk",
				"String", "titelDif",
				"String", "eigenDif",
				"String", "materialDif",
				"String", "fremdkostenDif",
				"String", "herstellkostenDif",
				"String", "zuschlagsbetragGemeinkostenDif",
				"String", "kalkAufschlaegeDif",
				"String", "aufschlagbetragDif",
				"String", "selbstKostenDif",
				"String", "provibetragDif",
				"String", "preisDif",
				"String", "preisProEinheitDif");

		data.putString("nummer", getParentPosition().getNummerAsString());
		data.putString("materialNettoOderBruttoErsteMenge",
				getKParms().getMaterialPreisAufschlag().toString());
		data.putString("materialListenOderTagespreisErsteMenge",
				getKParms().getMaterialKostenGrundlage().toString());
		data.putString("queryStundensatzErsteMenge",
				getKParms().getKostenBerechnungStundensatz().toString());

		if (getParentPosition().isArtikelPosition()) {
			putDummyDatenForArtikel(data);
		} else {
			data.putNamedObjectIds("alleProvisionsempfaenger", Verkauf
					.getVerkauf().getEmpfänger().asNamedObjectIds());
			data.putNamedObjectId(
					"provisionsempfaengerErsteMenge",
					getProvision().getEmpfänger().asNamedObjectId());
			data.putFixedDecimal("provisionsbetragErsteMenge",
					getProvisionBetrag().getBetrag());
			data.putFixedDecimal("provisionssatzErsteMenge",
					getProvisionProzent());
			data.putNamedObjectIds("provisionsberechnungsarten", Verkauf
					.getVerkauf().getBerechnungsregeln().asNamedObjectIds());
			data.putNamedObjectId("provisionsBerechungsArtErsteMenge",
					getProvision().getBerechnungsregel().asNamedObjectId());
		}
		data.putFixedDecimal("aufschlagErsteMenge",
				getAufschläge().getSonstiger());

		// vorkalk

		data.putString("titelKalk", "");
		data.putString("mengeInfoKalk", getMenge().getAnzahl()
				.vorKommaString());
		data.putString("eigenKalk", getSummeEigenfertigungKalk()
				.toString());
		data.putString("materialKalk", getSummeMaterialKalk().toString());
		data.putString("fremdkostenKalk", getSummeFremdKalk().toString());
		data.putString("kalkAufschlaegeKalk",
				calcKalkAufschlägeKalk().toString());
		data.putString("herstellkostenKalk", getSummeKostenKalk()
				.toString());
		data.putString("zuschlagsbetragGemeinkostenKalk", getKosten()
				.getGemeinKosten().toString());
		data.putString("selbstKostenKalk", getSelbstKostenKalk()
				.toString());
		data.putString("provibetragKalk", calcProvisionVonKalk().toString());
		data.putString("aufschlagbetragKalk", getAufschlagSonstigerKalk()
				.toString());
		data.putString("preisKalk", calcPreisKalk().toString());
		data.putString("preiseinheitKalk", "");
		data.putString("preisProEinheitKalk", "");
		// Everything below reads post-calculation costs, hence the early return.
		data.putObjectId("vorkalkulation", getParentPosition()
				.getVorkalkulationsId());
		// before its post-costing (no post-calculation costs) the page holds the costing alone
		if (!hasNachkalkkosten())
			return data;

		// nachkalk

		data.putString("titelNachkalk", "");
		data.putString("mengeInfoNachkalk", getMenge().getAnzahl()
				.vorKommaString());
		data.putString("eigenNachkalk", getNachkalkKosten()
				.getEigenLeistung().toString());
		data.putString("materialNachkalk", getMaterialNachkalk().toString());
		data.putString("fremdkostenNachkalk", getNachkalkKosten()
				.getFremdLeistung().toString());
		data.putString("kalkAufschlaegeNachkalk",
				calcAufschlägeNachkalk().toString());
		data.putString("herstellkostenNachkalk",
				getSummeNachkalkKosten().toString());
		data.putString("zuschlagsbetragGemeinkostenNachkalk", getNachkalkKosten()
				.getGemeinKosten().toString());
		data.putString("selbstKostenNachkalk", getSelbstKostenNachkalk()
				.toString());
		data.putString("provibetragNachkalk", calcProvisionVonNachkalk()
				.toString());
		data.putString("aufschlagbetragNachkalk",
				getAufschlagSonstigerNachkalk().toString());
		data.putString("preisNachkalk", calcPreisNachkalk().toString());
		data.putString("preiseinheitNachkalk", "");
		data.putString("preisProEinheitNachkalk", "");

		// Diff.

		data.putString("titelDif", "");
		data.putString("eigenDif", getEigenDiff().toString());
		data.putString("materialDif", getMaterialDiff().toString());
		data.putString("fremdkostenDif", getFremdDiff().toString());
		data.putString("kalkAufschlaegeDif", calcAufschlägeDiff().toString());
		data.putString("herstellkostenDif", getSummeKostenDiff().toString());
		data.putString("zuschlagsbetragGemeinkostenDif", getGemeinKostenDiff()
				.toString());
		data.putString("selbstKostenDif", getSelbstKostenDiff().toString());
		data.putString("provibetragDif", calcProviDiff().toString());
		data.putString("aufschlagbetragDif", calcAufschlagDiff().toString());
		data.putString("preisDif", calcPreisDiff().toString());
		data.putString("preisProEinheitDif", "");

		return data;
	}

	/**
	 * Fresh copies replace any earlier ones, so unsaved edits in previous copies are lost each
	 * time the frame is opened.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameter() {
		erstePreisMenge = copyOhneDatabase(this);
		zweitePreisMenge = copyOhneDatabase(this);
		
		return getTheDataForPreisgestaltungParameter(erstePreisMenge, zweitePreisMenge);
	}

	/**
	 * The first column comes from the first copy and the second from the second copy; both
	 * quantity infos show this row's quantity.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameter(	VerkPreisMenge vpm1, VerkPreisMenge vpm2) {
		ParameterHashtable data = vpm1.getTheDataForPreisgestaltungParameterErstePreisMenge();
		data.addTable(vpm2.getTheDataForPreisgestaltungParameterZweitePreisMenge());
		
		ParameterHashtable menge = new ParameterHashtable("String",
				"mengeInfoErsteMenge", "String", "mengeInfoZweiteMenge");
		menge.putString("mengeInfoErsteMenge", getMenge().getAnzahl().vorKommaString());
		menge.putString("mengeInfoZweiteMenge", getMenge().getAnzahl().vorKommaString());
		data.addTable(menge);

		return data;
	}

	public ParameterHashtable getTheDataForPreisgestaltungParameterErstePreisMenge() {
		ParameterHashtable preisMenge1 = new ParameterHashtable(
				"String",
				"nummer",
				"NamedObjectIds",
				"mitOderohne",
				"NamedObjectId",
				"materialNettoOderBruttoErsteMenge",
				"NamedObjectIds",
				"ListenOderTagespreis",
				"NamedObjectId",
				"materialListenOderTagespreisErsteMenge",
				"NamedObjectIds",
				"stundensaetze",
				"NamedObjectId",
				"queryStundensatzErsteMenge",
				"NamedObjectIds",
				"alleProvisionsempfaenger",
				"NamedObjectId",
				"provisionsempfaengerErsteMenge",
				"FixedDecimal",
				"provisionsbetragErsteMenge",
				"FixedDecimal",
				"provisionssatzErsteMenge",
				"NamedObjectIds",
				"provisionsberechnungsarten",
				"NamedObjectId",
				"provisionsBerechungsArtErsteMenge",
				
				"String",
				"fixeKostenEigenfertigungErsteMenge",
				"String",
				"variableKostenEigenfertigungErsteMenge",
				"String",
				"fixeKostenMaterialErsteMenge",
				"String",
				"variableKostenMaterialErsteMenge",
				"String",
				"fixeFremdkostenErsteMenge",
				"String",
				"variableFremdkostenErsteMenge",
				"String",
				"herstellkostenErsteMenge",
				"String",
				"zuschlagsbetragGemeinkostenErsteMenge",
				"String",
				"selbstKostenErsteMenge",
				"String",
				"aktuelleSelbstkostenErsteMenge",
				"String",
				"aufschlagbetragErsteMenge",
				"String",
				"aufschlagProzentErsteMenge",
				"String",
				"preisErsteMenge",
				"String",
				"preiseinheitErsteMenge",
				"String",
				"preisProEinheitErsteMenge",
				"String",
				"summeTagespreisErsteMenge",

				"String",
				"summeListenpreisErsteMenge", 
				"String",
				"kalkAufschlaege1", 
				"FixedDecimal",
				"aufschlagErsteMenge", 
				"String",
				"gewinnErsteMenge", 
				"ObjectId",
				"vorkalkulation",
				"String",
				"titelErsteMenge", "Boolean", "hasProdVar");
		
		// The selection lists come from the sales master data, and the current choices from
		// kParms.
		preisMenge1.putString("nummer", getParentPosition().getNummerAsString());
		preisMenge1.putNamedObjectIds("mitOderohne", Verkauf.getVerkauf().getMaterialPreisAufschläge().asNamedObjectIds());
		preisMenge1.putNamedObjectId("materialNettoOderBruttoErsteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		preisMenge1.putNamedObjectIds("ListenOderTagespreis", Verkauf.getVerkauf().getMaterialKostenGrundlagen().asNamedObjectIds());
		preisMenge1.putNamedObjectId("materialListenOderTagespreisErsteMenge",getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		preisMenge1.putNamedObjectIds("stundensaetze", Verkauf.getVerkauf().getKostenBerechnungStundensätze().asNamedObjectIds());
		preisMenge1.putNamedObjectId("queryStundensatzErsteMenge",
				getKParms().getKostenBerechnungStundensatz().asNamedObjectId());

		preisMenge1.putNamedObjectIds("alleProvisionsempfaenger", Verkauf
				.getVerkauf().getEmpfänger().asNamedObjectIds());
		preisMenge1.putNamedObjectId(
				"provisionsempfaengerErsteMenge",
				getProvision().getEmpfänger().asNamedObjectId());
		preisMenge1.putFixedDecimal("provisionsbetragErsteMenge",
				getProvisionBetrag().getBetrag());
		preisMenge1.putFixedDecimal("provisionssatzErsteMenge",
				getProvisionProzent());
		preisMenge1.putNamedObjectIds("provisionsberechnungsarten", Verkauf
				.getVerkauf().getBerechnungsregeln().asNamedObjectIds());
		preisMenge1.putNamedObjectId("provisionsBerechungsArtErsteMenge",
				getProvision().getBerechnungsregel().asNamedObjectId());

		preisMenge1.putFixedDecimal("aufschlagErsteMenge",
				getAufschläge().getSonstiger());
		preisMenge1.putString("fixeKostenEigenfertigungErsteMenge",
				getEigenfertigungFix().toString());
		preisMenge1.putString("variableKostenEigenfertigungErsteMenge",
				getEigenfertigungVariabel().toString());
		preisMenge1.putString("fixeKostenMaterialErsteMenge",
				getMaterialFix().toString());
		preisMenge1.putString("variableKostenMaterialErsteMenge",
				getMaterialVariabel().toString());
		preisMenge1
				.putString("fixeFremdkostenErsteMenge", getFremdFix().toString());
		preisMenge1.putString("variableFremdkostenErsteMenge", getFremdVar().toString());

		preisMenge1.putString("kalkAufschlaege1", getAufschläge().getPauschal().toString());

		preisMenge1.putString("herstellkostenErsteMenge", getSummeKostenKalkOderNachkalk().toString());
		preisMenge1.putString("zuschlagsbetragGemeinkostenErsteMenge", getKosten().getGemeinKosten().toString());
		preisMenge1.putString("selbstKostenErsteMenge",
				getSelbstKosten().toString());
		preisMenge1.putString("aufschlagProzentErsteMenge", getAufschlagSonstiger()
				.toString());
		preisMenge1.putString("preisErsteMenge", getPreis().toString());
		preisMenge1.putString("preiseinheitErsteMenge", getPreisProEinheit()
				.getEinheit().toString());
		preisMenge1.putString("preisProEinheitErsteMenge", getPreisProEinheit()
				.amountString());

		preisMenge1
				.putString("gewinnErsteMenge", getProvisionBetrag().toString()); // Gewinn
																					// wird
																					// mit der
																					// Provision belegt

		preisMenge1.putObjectId("vorkalkulation", getParentPosition()
				.getVorkalkulationsId());
		preisMenge1.putString("titelErsteMenge",
				getProdVarTitelOderGünstigsteKosten());
		preisMenge1.putBoolean("hasProdVar", hasProdVar());
		preisMenge1.putString("summeTagespreisErsteMenge",  getSummeTagesPreise().toString());
		preisMenge1.putString("summeListenpreisErsteMenge", getSummeListenPreise().toString());
		return preisMenge1;
	}

	/**
	 * Same layout as the first-column table, but commission fields are empty and the pre-costing
	 * id comes from the parent article.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterErstePreisMengeForArtikel() {
		// Artikelposition direkt
		ParameterHashtable results = new ParameterHashtable(new String[]{"String",
														 "nummer",
														 "NamedObjectIds",
														 "mitOderohne",
														 "NamedObjectId",
														 "materialNettoOderBruttoErsteMenge",
														 "NamedObjectIds",
														 "ListenOderTagespreis",
														 "NamedObjectId",
														 "materialListenOderTagespreisErsteMenge",
														 "NamedObjectIds",
														 "stundensaetze",
														 "NamedObjectId",
														 "queryStundensatzErsteMenge",
														 "NamedObjectIds",
														 "alleProvisionsempfaenger",
														 "NamedObjectId",
														 "provisionsempfaengerErsteMenge",
														 "FixedDecimal",
														 "provisionsbetragErsteMenge",
														 "FixedDecimal",
														 "provisionssatzErsteMenge",
														 "NamedObjectIds",
														 "provisionsberechnungsarten",
														 "NamedObjectId",
														 "provisionsBerechungsArtErsteMenge",
														 "String",
														 "fixeKostenEigenfertigungErsteMenge",
														 "String",
														 "variableKostenEigenfertigungErsteMenge",
														 "String",
														 "fixeKostenMaterialErsteMenge",
														 "String",
														 "variableKostenMaterialErsteMenge",
														 "String",
														 "fixeFremdkostenErsteMenge",
														 "String",
														 "variableFremdkostenErsteMenge",
														 "String",
														 "herstellkostenErsteMenge",
														 "String",
														 "zuschlagsbetragGemeinkostenErsteMenge",
														 "String",
														 "selbstKostenErsteMenge",
														 "String",
														 "aktuelleSelbstkostenErsteMenge",
														 "String",
														 "aufschlagbetragErsteMenge",
														 "String",
														 "aufschlagProzentErsteMenge",
														 "String",
														 "preisErsteMenge",
														 "String",
														 "preiseinheitErsteMenge",
														 "String",
														 "preisProEinheitErsteMenge",
														 "String",
														 "summeTagespreisErsteMenge",
														 "String",
														 "summeListenpreisErsteMenge",
														 "String",
														 "kalkAufschlaege1",
														 "FixedDecimal",
														 "aufschlagErsteMenge",
														 "String",
														 "gewinnErsteMenge",
														 "ObjectId",
														 "vorkalkulation",
														 "String",
														 "titelErsteMenge",
														 "Boolean",
														 "hasProdVar"});

		results.putString("nummer", getParentPosition().getNummerAsString());
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoErsteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisErsteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzErsteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		results.putNamedObjectIdsAndId("alleProvisionsempfaenger", "provisionsempfaengerErsteMenge", new NamedObjectIds());
		results.putFixedDecimal("provisionsbetragErsteMenge", new MsFixedDecimal());
		results.putFixedDecimal("provisionssatzErsteMenge", new MsFixedDecimal());
		results.putNamedObjectIdsAndId("provisionsberechnungsarten", "provisionsBerechungsArtErsteMenge", new NamedObjectIds());
		results.putFixedDecimal("aufschlagErsteMenge",getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungErsteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungErsteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialErsteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialErsteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenErsteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenErsteMenge", getFremdVar().toString());
		results.putString("herstellkostenErsteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenErsteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege1", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenErsteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentErsteMenge", getAufschlagSonstiger().toString());
		results.putString("preisErsteMenge", getPreis().toString());
		results.putString("preiseinheitErsteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitErsteMenge", getPreisProEinheit().amountString());
		results.putString("gewinnErsteMenge", "");
		results.putObjectId("vorkalkulation", ((ArtikelPosition)getParentPosition()).getParentArtikel().getVorkalkulationsId());
		results.putString("titelErsteMenge", getProdVarTitel());
		results.putBoolean("hasProdVar", hasProdVar());
		results.putString("summeTagespreisErsteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisErsteMenge", getSummeListenPreise().toString());

		return results;
	}

	/**
	 * Makes fresh in-memory copies, as the non-article version does.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterForArtikel() {
		this.erstePreisMenge = copyOhneDatabase((MsObject)this);
		this.zweitePreisMenge = copyOhneDatabase((MsObject)this);
		return getTheDataForPreisgestaltungParameterForArtikel(this.erstePreisMenge,this.zweitePreisMenge);
	}

	public ParameterHashtable getTheDataForPreisgestaltungParameterForArtikel(VerkPreisMenge preisMenge1,VerkPreisMenge preisMenge2) {
		ParameterHashtable results = preisMenge1.getTheDataForPreisgestaltungParameterErstePreisMengeForArtikel();
		results.addTable(preisMenge2.getTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel());
		ParameterHashtable menge = new ParameterHashtable(new String[] {
			"String","mengeInfoErsteMenge",
			"String","mengeInfoZweiteMenge"});
		menge.putString("mengeInfoErsteMenge",getMenge().getAnzahl().vorKommaString());
		menge.putString("mengeInfoZweiteMenge",getMenge().getAnzahl().vorKommaString());
		results.addTable(menge);
		return results;
	}

	/**
	 * Second-column table; unlike the first column it has no nummer and no hasProdVar entry.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterZweitePreisMenge() {
		ParameterHashtable results = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"mitOderohne",
			"NamedObjectId",
			"materialNettoOderBruttoZweiteMenge",
			"NamedObjectIds",
			"ListenOderTagespreis",
			"NamedObjectId",
			"materialListenOderTagespreisZweiteMenge",
			"NamedObjectIds",
			"stundensaetze",
			"NamedObjectId",
			"queryStundensatzZweiteMenge",
			"NamedObjectIds",
			"alleProvisionsempfaenger",
			"NamedObjectId",
			"provisionsempfaengerZweiteMenge",
			"FixedDecimal",
			"provisionsbetragZweiteMenge",
			"FixedDecimal",
			"provisionssatzZweiteMenge",
			"NamedObjectIds",
			"provisionsberechnungsarten",
			"NamedObjectId",
			"provisionsBerechungsArtZweiteMenge",
			"String",
			"fixeKostenEigenfertigungZweiteMenge",
			"String",
			"variableKostenEigenfertigungZweiteMenge",
			"String",
			"fixeKostenMaterialZweiteMenge",
			"String",
			"variableKostenMaterialZweiteMenge",
			"String",
			"fixeFremdkostenZweiteMenge",
			"String",
			"variableFremdkostenZweiteMenge",
			"String",
			"herstellkostenZweiteMenge",
			"String",
			"zuschlagsbetragGemeinkostenZweiteMenge",
			"String",
			"selbstKostenZweiteMenge",
			"String",
			"aufschlagbetragZweiteMenge",
			"String",
			"aufschlagProzentZweiteMenge",
			"String",
			"preisZweiteMenge",
			"String",
			"preiseinheitZweiteMenge",
			"String",
			"preisProEinheitZweiteMenge",
			"String",
			"summeTagespreisZweiteMenge",
			"String",
			"summeListenpreisZweiteMenge",
			"String",
			"kalkAufschlaege2",
			"FixedDecimal",
			"aufschlagZweiteMenge",
			"String",
			"gewinnZweiteMenge",
			"ObjectId",
			"vorkalkulation",
			"String",
			"titelZweiteMenge"});
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoZweiteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisZweiteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzZweiteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		results.putNamedObjectIds("alleProvisionsempfaenger", Verkauf.getVerkauf().getEmpfänger().asNamedObjectIds());
		results.putNamedObjectId("provisionsempfaengerZweiteMenge", getProvision().getEmpfänger().asNamedObjectId());
		results.putFixedDecimal("provisionsbetragZweiteMenge", getProvisionBetrag().getBetrag());
		results.putFixedDecimal("provisionssatzZweiteMenge", getProvisionProzent());
		results.putNamedObjectIds("provisionsberechnungsarten", ((VerkaufGenerated)Verkauf.getVerkauf()).getBerechnungsregeln().asNamedObjectIds());
		results.putNamedObjectId("provisionsBerechungsArtZweiteMenge", getProvision().getBerechnungsregel().asNamedObjectId());
		results.putFixedDecimal("aufschlagZweiteMenge",getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungZweiteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungZweiteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialZweiteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialZweiteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenZweiteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenZweiteMenge", getFremdVar().toString());
		results.putString("herstellkostenZweiteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenZweiteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege2", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenZweiteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentZweiteMenge", getAufschlagSonstiger().toString());
		getPreis();
		results.putString("preisZweiteMenge", getPreis().toString());
		results.putString("preiseinheitZweiteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitZweiteMenge", getPreisProEinheit().amountString());
		// The gewinn field shows the commission amount, as in the first column.
		results.putString("gewinnZweiteMenge", getProvisionBetrag().toString());
		results.putObjectId("vorkalkulation", getParentPosition().getVorkalkulationsId());
		results.putString("titelZweiteMenge", getProdVarTitelOderGünstigsteKosten());
		results.putString("summeTagespreisZweiteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisZweiteMenge", getSummeListenPreise().toString());
		return results;
	}

	/**
	 * Second-column article table with empty commission fields.
	 */
	public ParameterHashtable getTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel() {
		// Artikelposition direkt
		ParameterHashtable results = new ParameterHashtable(new String[] {
			"NamedObjectIds",
			"mitOderohne",
			"NamedObjectId",
			"materialNettoOderBruttoZweiteMenge",
			"NamedObjectIds",
			"ListenOderTagespreis",
			"NamedObjectId",
			"materialListenOderTagespreisZweiteMenge",
			"NamedObjectIds",
			"stundensaetze",
			"NamedObjectId",
			"queryStundensatzZweiteMenge",
			"NamedObjectIds",
			"alleProvisionsempfaenger",
			"NamedObjectId",
			"provisionsempfaengerZweiteMenge",
			"FixedDecimal",
			"provisionsbetragZweiteMenge",
			"FixedDecimal",
			"provisionssatzZweiteMenge",
			"NamedObjectIds",
			"provisionsberechnungsarten",
			"NamedObjectId",
			"provisionsBerechungsArtZweiteMenge",
			"String",
			"fixeKostenEigenfertigungZweiteMenge",
			"String",
			"variableKostenEigenfertigungZweiteMenge",
			"String",
			"fixeKostenMaterialZweiteMenge",
			"String",
			"variableKostenMaterialZweiteMenge",
			"String",
			"fixeFremdkostenZweiteMenge",
			"String",
			"variableFremdkostenZweiteMenge",
			"String",
			"herstellkostenZweiteMenge",
			"String",
			"zuschlagsbetragGemeinkostenZweiteMenge",
			"String",
			"selbstKostenZweiteMenge",
			"String",
			"aufschlagbetragZweiteMenge",
			"String",
			"aufschlagProzentZweiteMenge",
			"String",
			"preisZweiteMenge",
			"String",
			"preiseinheitZweiteMenge",
			"String",
			"preisProEinheitZweiteMenge",
			"String",
			"summeTagespreisZweiteMenge",
			"String",
			"summeListenpreisZweiteMenge",
			"String",
			"kalkAufschlaege2",
			"FixedDecimal",
			"aufschlagZweiteMenge",
			"String",
			"gewinnZweiteMenge",
			"ObjectId",
			"vorkalkulation",
			"String",
			"titelZweiteMenge"});
		MsAbstractCollection includeMaterial = ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialPreisAufschläge();
		results.putNamedObjectIds("mitOderohne", includeMaterial.asNamedObjectIds());
		results.putNamedObjectId("materialNettoOderBruttoZweiteMenge", getKParms().getMaterialPreisAufschlag().asNamedObjectId());
		results.putNamedObjectIds("ListenOderTagespreis", ((VerkaufGenerated)Verkauf.getVerkauf()).getMaterialKostenGrundlagen().asNamedObjectIds());
		results.putNamedObjectId("materialListenOderTagespreisZweiteMenge", getKParms().getMaterialKostenGrundlage().asNamedObjectId());
		results.putNamedObjectIds("stundensaetze", ((VerkaufGenerated)Verkauf.getVerkauf()).getKostenBerechnungStundensätze().asNamedObjectIds());
		results.putNamedObjectId("queryStundensatzZweiteMenge", getKParms().getKostenBerechnungStundensatz().asNamedObjectId());
		results.putNamedObjectIdsAndId("alleProvisionsempfaenger", "provisionsempfaengerZweiteMenge", new NamedObjectIds());
		results.putFixedDecimal("provisionsbetragZweiteMenge", new MsFixedDecimal());
		results.putFixedDecimal("provisionssatzZweiteMenge", new MsFixedDecimal());
		results.putNamedObjectIdsAndId("provisionsberechnungsarten", "provisionsBerechungsArtZweiteMenge", new NamedObjectIds());
		results.putFixedDecimal("aufschlagZweiteMenge", getAufschläge().getSonstiger());
		results.putString("fixeKostenEigenfertigungZweiteMenge", getEigenfertigungFix().toString());
		results.putString("variableKostenEigenfertigungZweiteMenge", getEigenfertigungVariabel().toString());
		results.putString("fixeKostenMaterialZweiteMenge", getMaterialFix().toString());
		results.putString("variableKostenMaterialZweiteMenge", getMaterialVariabel().toString());
		results.putString("fixeFremdkostenZweiteMenge", getFremdFix().toString());
		results.putString("variableFremdkostenZweiteMenge", getFremdVar().toString());
		results.putString("herstellkostenZweiteMenge", getSummeKostenKalkOderNachkalk().toString());
		results.putString("zuschlagsbetragGemeinkostenZweiteMenge", getKosten().getGemeinKosten().toString());
		results.putString("kalkAufschlaege2", getAufschläge().getPauschal().toString());
		results.putString("selbstKostenZweiteMenge", getSelbstKosten().toString());
		results.putString("aufschlagProzentZweiteMenge", getAufschlagSonstiger().toString());
		results.putString("preisZweiteMenge", getPreis().toString());
		results.putString("preiseinheitZweiteMenge", getPreisProEinheit().getEinheit().toString());
		results.putString("preisProEinheitZweiteMenge", getPreisProEinheit().amountString());
		results.putString("gewinnZweiteMenge", "");
		results.putObjectId("vorkalkulation", ((ArtikelPosition)getParentPosition()).getParentArtikel().getVorkalkulationsId());
		results.putString("titelZweiteMenge", getProdVarTitel());
		results.putString("summeTagespreisZweiteMenge", getSummeTagesPreise().toString());
		results.putString("summeListenpreisZweiteMenge", getSummeListenPreise().toString());
		return results;
	}

	/**
	 * Only the two price-design frames and the price-list frame are known; other names log an
	 * error and return an empty table.
	 */
	public ParameterHashtable getThePageDataFor(String dialogName) {
		MsSystem.println("VerkPreisMenge getThePageDataFor: "+dialogName);
		if (dialogName.equals("PreisgestaltungFrame") || dialogName.equals("PreisgestaltungAngebotFrame")){
			return getThePageDataForPreisgestaltung();
		} else if (dialogName.equals("ArtikelstammPreislisteBearbeitenFrame")){
			return getThePageDataForArtikelstammPreislisteBearbeiten();
		} else {
			MsSystem.printError("VerkPreisMenge getThePageDataFor: Unknown Dialog :"+dialogName);
			return new ParameterHashtable();
		}
	}

	public ParameterHashtable getThePageDataForArtikelstammPreislisteBearbeiten() {
		ParameterHashtable pageData = new ParameterHashtable(new String[]{
				"Integer", "menge",				
				"NamedObjectIds","preiseinheiten",
				"NamedObjectId","preiseinheit",
				"FixedDecimal", "preisProEinheit"
		});		
		pageData.putInteger("menge", (int) getMenge().getAnzahl().getVorKomma() );
		pageData.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
		pageData.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
		pageData.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());
		return pageData;
	}

	/**
	 * Shows the stored costs and, only when they differ textually, the costs fetched today next to
	 * the label "heute".
	 */
	public ParameterHashtable getThePageDataForPreisgestaltung() {
		ParameterHashtable pageData = new ParameterHashtable(new String[]{
				"String", "nummer",
				"Integer", "menge",
				"String", "selbstkosten",
				"String", "selbstkostenHeuteName",
				"String", "selbstkostenHeute",				
				"FixedDecimal", "aufschlagbetrag",
				"FixedDecimal", "aufschlagProzent", 
				"FixedDecimal", "preis",
				"FixedDecimal", "weiteresTausend",
				"NamedObjectIds","preiseinheiten",
				"NamedObjectId","preiseinheit",
				"FixedDecimal", "preisProEinheit",
				"String", "provisionsProzentName",
				"String", "provisionsProzent",
				"String", "summekosten",
				"String", "summekostenHeuteName",
				"String", "summekostenHeute",
				"Boolean", "isNachkalk",
				"Boolean", "hasNachkalkkosten",
				
		});
		pageData.putString("nummer", getParentPosition().getNummerAsString() );
		pageData.putInteger("menge", (int) getMenge().getAnzahl().getVorKomma() );

		// Fetching today's costs needs a variant; without one, heute is this row itself, so both
		// sides match and the "heute" fields stay empty.
		VerkPreisMenge heute = calcKostenHeute();

		String summeKostenKalkOderNk = getSummeKostenKalkOderNachkalk().toString();
		String summeKostenHeute = heute.getSummeKostenKalkOderNachkalk().toString();
		String summeKostenHeuteName = "heute";
		if (summeKostenKalkOderNk.equals(summeKostenHeute)){
			summeKostenHeuteName = "";
			summeKostenHeute = "";
		} 		
		pageData.putString("summekosten",summeKostenKalkOderNk);
		pageData.putString("summekostenHeuteName",summeKostenHeuteName);
		pageData.putString("summekostenHeute",summeKostenHeute);

		String selbstKostenIst = getSelbstKosten().toString();		
		// calcSelbstKosten writes into heute's parts, which is this row when it has no variant.
		String selbstKostenHeute = heute.calcSelbstKosten().toString();
		String selbstKostenHeuteName = "heute";
		if (selbstKostenIst.equals(selbstKostenHeute)){
			selbstKostenHeuteName = "";
			selbstKostenHeute = "";
		} 		
		pageData.putString("selbstkosten",selbstKostenIst);
		pageData.putString("selbstkostenHeuteName",selbstKostenHeuteName);
		pageData.putString("selbstkostenHeute",selbstKostenHeute);

		pageData.putFixedDecimal("aufschlagbetrag",getAufschläge().getPauschal().getBetrag());
		pageData.putFixedDecimal("aufschlagProzent", getAufschläge().getSonstiger());
		pageData.putFixedDecimal("preis", getPreis().getBetrag());		
		pageData.putFixedDecimal("weiteresTausend", getWeiteresTausend().getBetrag());
				
		pageData.putNamedObjectIds("preiseinheiten", MsPreisEinheit.getAlleEinheiten().asNamedObjectIds());
		pageData.putNamedObjectId("preiseinheit", getPreisProEinheit().getEinheit().asNamedObjectId());
		pageData.putFixedDecimal("preisProEinheit", getPreisProEinheit().getAmount().getBetrag());

		String provisionsProzentName = "";
		String provisionsProzent = "";
		// The commission line is shown only for a non-zero percentage.
		if (getProvisionProzent().isNotZero()){
			provisionsProzentName = "Provision in %";
			provisionsProzent = getProvisionProzent().toString();
		} 
		pageData.putString("provisionsProzentName",provisionsProzentName);
		pageData.putString("provisionsProzent",provisionsProzent);

		pageData.putBoolean("isNachkalk", getIsNachkalk());
		pageData.putBoolean("hasNachkalkkosten", hasNachkalkkosten());
				
		return pageData;
	}

	/**
	 * VAT at the given percentage of the net price, rounded.
	 */
	public MsAmount getUStBetrag(MsFixedDecimal prozent) {		
		return MsAmount.calcProzent(getPreis(), prozent).round();
	}

	public MsAmount getUStBetrag(UmsatzsteuerArt uStArt) {		
		return getUStBetrag(getUStProzent(uStArt));
	}

	public MsFixedDecimal getUStProzent(UmsatzsteuerArt uStArt) {
		
		MsFixedDecimal result = Verkauf.getVerkauf().getUStProzent(uStArt);
		
		return result;
	}

	public boolean hasEigenleistung() {
		return getProvision().getBerechnungsregel().isEigenleistung();
	}

	public boolean hasKalkulationOld() {
		if (getProdVar().getIdAsInt() != 0){
			return true ;
		} else {
			return false;
		}
	}

	public boolean hasKalkulierterPreis() {
		return getProvision().getBerechnungsregel().isKalkulierterPreis();
	}

	public boolean hasKosten() {
		if (getKosten() != null && !getKosten().equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only non-article positions carry a customer surcharge.
	 */
	public boolean hasKundenAufschlag() {
		if ( getParentPosition().isArtikelPosition()){
			return false;
		} else {
			return true;
		}
	}

	public boolean hasNachkalkkosten() {
		if (getNachkalkKosten() != null){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * True when no variant is set or its id is zero.
	 */
	public boolean hasProblemeMitProdVar(){
		if (getProdVar() != null  && getProdVar().getIdAsInt() != 0) {
			return false;
		} else {
			return true;
		}
	}

	public boolean hasProdVar() {
		return !getProdVar().isDefault();
	}

	/**
	 * Import order matters. The row is registered and attached to its parent's list first. kParms
	 * is created before the cost setters, because they route each amount by the kParms choices,
	 * and kosten is created before them so the setters have a target.
	 */
	public void importData(ImportedData importedData, XmlElement xmlRequired) {
		super.importData(importedData, xmlRequired);
		MsSystem.getDatabase().addObject(this);
		
		setParent(getParentPosition());
		((TwPreisPosition) getParentPosition()).getPreiseMengen().add(this);	
		
		_queryAnzeige = new MsBoolean();
		
		if(xmlRequired.getChild("weiteresTausendBerechnung").getText().equalsIgnoreCase("Nein")){
			setQueryBerechnungWeiteresTausend(false);
		}else{
			setQueryBerechnungWeiteresTausend(true);
		}
		String materialPreise = xmlRequired.queryGetString("materialPreise").get();
		
		String mt1= xmlRequired.queryGetString("materialKostenBerechnung").get();
		String kostenBerechnung= xmlRequired.queryGetString("kostenBerechnung").get();
		String prodVariantenZuordnung = xmlRequired.queryGetString("prodVariantenZuordnung").get();
			
		_kParms = new VerkKalkulationsParameter(this,materialPreise, mt1 ,kostenBerechnung,prodVariantenZuordnung);

		setProdVarTitel(xmlRequired.queryGetString("prodVarTitel"));
		
		setWeiteresTausend(xmlRequired.queryGetAmount("weiteresTausend"));		
		
		_aufschläge = new VerkAufschlue4ge(this);
		_aufschläge.setPauschal(xmlRequired.queryGetAmount("pauschalerAufschlag"));
		
		// Die Kundenaufschläge werden dem sonstigen Aufschlag zugeschlagen.
		MsFixedDecimal theFixedDecimal = xmlRequired.queryGetFixedDecimal("sonstigerAufschlag");
		// Both customer surcharges are added to the sonstiger percentage. Example: sonstiger 5,
		// customer 2 and 1 give 8.
		theFixedDecimal.add(xmlRequired.queryGetFixedDecimal("kundenAufschlag1"));
		theFixedDecimal.add(xmlRequired.queryGetFixedDecimal("kundenAufschlag2"));
		
		_aufschläge.setSonstiger(theFixedDecimal);
		
		_kosten = new VerkKosten(this);
		
		setMaterialFix(new MsAmount(xmlRequired.queryGetAmount("materialFix")));
		setMaterialVar(new MsAmount(xmlRequired.queryGetAmount("materialVar")));
		setEigenleistungFix(new MsAmount(xmlRequired.queryGetAmount("eigenLeistungFix")));
		setEigenleistungVar(new MsAmount(xmlRequired.queryGetAmount("eigenLeistungVar")));
		setFremdleistungFix(new MsAmount(xmlRequired.queryGetAmount("fremdLeistungFix")));
		setFremdleistungVar(new MsAmount(xmlRequired.queryGetAmount("fremdLeistungVar")));				
		
		getKosten().setGemeinKosten(new MsAmount(xmlRequired.queryGetAmount("gemeinKosten")));		

		this.setMenge(new MsMenge(xmlRequired.queryGetMenge("menge")));
		if (xmlRequired.hasChild("preis")){
			setPreis(new MsAmount(xmlRequired.queryGetAmount("preis")));
		}
		// When both elements are present, summe is read last and overrides preis.
		if (xmlRequired.hasChild("summe")){
			setPreis(new MsAmount(xmlRequired.queryGetAmount("summe")));
		}
		PreisEinheit defaultPreisEinheit = Verkauf.getVerkauf().getPreisEinheiten().searchForImport(xmlRequired.getValue("preisEinheit"));
		MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(defaultPreisEinheit.getName().get());
		// Fehlt der Preis pro Einheit, wird er aus der Preiseinheit berechnet.
		MsAmount amount = new MsAmount(xmlRequired.queryGetAmount("preisProEinheit"));
		// A missing unit price is derived after quantity and price are set, since
		// calcPreisProEinheit reads both.
		if (amount.getBetrag().isZero()){
			amount = calcPreisProEinheit(defaultPreisEinheit);
		}
		setPreisProEinheit(new MsPreis(amount, preisEinheit));
		
		setQueryAufschlag(getKParms().hasMitAufschlag());
		
		new MsString();
		// Imported rows always start with the shared default commission parameter.
		_provision = Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault();
		
		if (xmlRequired.hasChild("prodVariante")){
			setProdVar(new ObjectId(xmlRequired.getValue("prodVariante")));		
		}
	}

	public String infoString() {
		return getMenge().getAnzahl().vorKommaString();
	}

	/**
	 * Creates and persists a new kosten part, replacing any existing one; queryInitKosten creates
	 * one only when it is missing and does not persist it.
	 */
	public void initKosten() {
		_kosten = new VerkKosten(this);
		updateDatabase(); 
	}	

	public void initProzentsätze() {
		setResultProzentsätze(new MsFixedDecimal());
	}

	/**
	 * Nachkalk mode needs both the flag and existing post-calculation costs.
	 */
	public boolean isNachkalk(){
		if (hasNachkalkkosten() && getIsNachkalk().get()){
			return true;
		} else {
			return false;
		}
	}

	public boolean isProdVarQueryOk(){
		return prodVarQueryOk;
	}

	public void loadAll() {
		getEinzelKosten().loadAll();		
		getKosten().loadAll();
		getKParms().loadAll();
		getProvision().loadAll();
		getAufschläge().loadAll();
	}

	public static void main(String[] args) {
		MsObject object = new VerkPreisMenge();
		System.out.println("Dummy: "+object.toString());
	}

	void newMethod(){
	}

	public XmlElement out_storePreisMengeForVariante(){
		XmlElement result = new XmlElement("result");
		result.addXmlElement("preismenge", createObjectId().toString());
		result.addXmlElement("variante", getProdVar().toString());
		return result;
	}	

	public void putDummyDatenForArtikel(ParameterHashtable theHashtable) {
		theHashtable.putNamedObjectIds("alleProvisionsempfaenger",new NamedObjectIds());
		theHashtable.putNamedObjectId("provisionsempfaengerErsteMenge",new NamedObjectId());
		theHashtable.putFixedDecimal("provisionsbetragErsteMenge",new MsFixedDecimal());
		theHashtable.putFixedDecimal("provisionssatzErsteMenge",new MsFixedDecimal());
		theHashtable.putNamedObjectIds("provisionsberechnungsarten",new NamedObjectIds());
		theHashtable.putNamedObjectId("provisionsBerechungsArtErsteMenge", new NamedObjectId());		
	}

	public String queryAufschlagAsString(){
		if (getKParms().hasMitAufschlag()){
			return "mit Aufschlag";
		} else {
			return "ohne Aufschlag";
		}
	}

	/**
	 * A zero quantity is requested as 1000.
	 */
	public MsMenge queryGetMenge() {
		if (((VerkPreisMengeGenerated)this).getMenge().isZero()){
			return new MsMenge(1000);
		} else {
			return ((VerkPreisMengeGenerated)this).getMenge();
		}
	}

	/**
	 * The price is shown only when the kopfpreis property is set to something other than "false";
	 * an absent property counts as "false".
	 */
	public String queryGetPreisAsString(){
		String preisProOption = MsSystem.getProperty("kopfpreis","false");
		if (preisProOption.equals("false")){
			return "";
		} else {
			return getPreis().toStringWithCurrency();
		}
	}

	public boolean queryGünstigsteKosten(){
		if (getKParms().getQueryProdVarsZuordnen().get()){
			return false;
		} else {
			return true;
		}
	}

	public void queryInitKosten() {
		if (getKosten() == null){
			_kosten = new VerkKosten(this);
		}
	};

	public String queryStundensatzAsString(){
		if (getKParms().hasStundensatz1()){
			return "1. Stundensatz";
		} else {
			return "2. Stundensatz";
		}
	}

	public String queryTagespreisAsString(){
		if (getKParms().hasTagesPreis()){
			return "Tagespreis";
		} else {
			return "Listenpreis";
		}
	}

	/**
	 * The staffel band is looked up with the current price for the row's own recipient.
	 */
	public VerkBetragProzent searchBetragProzentVonStaffel(){

		return searchBetragProzentVonStaffel(getProvision().getEmpfänger(),getPreis());
	
	}	

	/**
	 * After bubbleSort, the first entry in list order whose Betrag is at least the amount wins,
	 * and the last entry covers larger amounts. Example: entries 1000, 5000 and 10000 in that
	 * order with an amount of 3200 select 5000.
	 */
	public static VerkBetragProzent searchBetragProzentVonStaffel(VerkEmpfue4nger provisionsempfaenger, MsAmount amount){
		VerkBetragProzente betragProzente = (VerkBetragProzente)provisionsempfaenger.getBetragProzente().bubbleSort();
		MsFixedDecimal currentAmount = (MsFixedDecimal)amount.getBetrag();
		for (int i = 0; i < betragProzente.size(); i++) {
			if (betragProzente.get(i).getBetrag().getBetrag().isGreaterOrEquals(currentAmount)){
				return betragProzente.get(i);
			}
		}		
		return betragProzente.last();
	}

	/**
	 * A failed request is only logged and leaves the message null, so the row keeps its old costs.
	 * On success the parent position applies the answer, and the row returns to Kalk mode and is
	 * persisted.
	 */
	public void sendMessageAndCalcKostenVonKalk(MsMenge menge){

		XmlElement thePostFixRequired = Verkauf.getVerkauf().out_getSollKostenFuerVerkauf( this, menge );
		XmlMessage message = null;
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getSollKostenFuerVerkauf", thePostFixRequired);
		} catch (Exception e) {
			MsSystem.printStackTrace(e,"Gesendet an Kalkulation!!!- getSollKostenFuerVerkauf");
		}
				
		if (message != null && !message.hasError() ){
			getParentPosition().getSollKostenFuerVerkauf(message);
			setIsNachkalk(new MsBoolean(false));
			updateDatabase();
		} else {
			new XmlMessage();
		}
	
		
	}	

	/**
	 * Failures are only logged; on success each answer element is applied through
	 * answerGetSollKostenFuerVerkaufArtikel with zusammenfassen as its withPrices flag.
	 */
	public void sendMessageAndCalcKostenVonKalkFürArtikel(MsMenge menge, boolean zusammenfassen){
		XmlElement thePostFixRequired = Verkauf.getVerkauf().out_getSollKostenFuerVerkaufArtikel( this, menge );
		XmlMessage message = null;
		
			
		
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), "getSollKostenFuerVerkaufArtikel", thePostFixRequired);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- getSollKostenFuerVerkaufArtikel");
		}
				
		if (message != null && !message.hasError() ){
			answerGetSollKostenFuerVerkaufArtikel(message, zusammenfassen);
		} else {
			new XmlMessage();
		}	

	}

	/**
	 * Tells the costing component which variant this row now uses; its answer is not evaluated.
	 */
	public void sendMessageAnKalkStorePreisMengeForVariante(){
		XmlElement messageData = out_storePreisMengeForVariante();
		XmlMessage message = null;
		
			
		
		try {
			message = ((MsClient)Verkauf.getVerkauf().getKomponente()).sendRequestAndWait(MsObject.komponenteKalkulation(), 
					"storePreisMengeForVariante", messageData);
		} catch (Exception e) {
			MsSystem.printError("Gesendet an Kalkulation!!!- storePreisMengeForVariante");
		}
				
		if (message != null && !message.hasError() ){
						
		} else {
			new XmlMessage();
		}	
	}

	/**
	 * With no commission amount yet, the percentage comes from the staffel for the current price
	 * and the amount is calculated. For calculated-price rules it is also added to the price when
	 * addToPreis is set. With an existing amount, only the amount is recalculated from the present
	 * percentage.
	 */
	public void setBetragProzentFürProvisionWennNötig(boolean addToPreis){
		if (getProvisionBetrag().getBetrag().isZero()){
			getProvision().getProvision().setProzent(searchBetragProzentVonStaffel().getProzent());
			getProvision().getProvision().setBetrag(calcProvisionsBetrag());
			if (hasKalkulierterPreis() && addToPreis){
				MsAmount localPreis = getPreis();			
				localPreis.add(getProvisionBetrag());
				setPreis(localPreis);			
			}			
		} else {
			getProvision().getProvision().setBetrag(calcProvisionsBetrag());		
		}
		// Only the inner commission record is persisted here; callers persist the price.
		getProvision().getProvision().updateDatabase();
	}

	/**
	 * These setters route an amount into the kosten field that matches the current kParms choice,
	 * so kParms must be set before they are called.
	 */
	public void setEigenleistungFix(MsAmount amount){
		if (getKParms().hasStundensatz1()){
			getKosten().setEigenFixStundenSatz1(amount);
		} else {
			getKosten().setEigenFixStundenSatz2(amount);
		}
	}

	public void setEigenleistungVar(MsAmount amount){
		if (getKParms().hasStundensatz1()){
			getKosten().setEigenVarStundenSatz1(amount);
		} else {
			getKosten().setEigenVarStundenSatz2(amount);
		}
	}

	public void setFremdleistungFix(MsAmount amount){
		if (getKParms().hasMitAufschlag()){
			getKosten().setFremdFixMit(amount);
		} else {
			getKosten().setFremdFixOhne(amount);
		}		
	}

  /** 
  * setFremdleistungVar(amount) setzt die variablen Fremdleistungskosten, je nachdem ob mit oder ohne Aufschlag
  * kalkuliert wird.
  */
  public void setFremdleistungVar(MsAmount amount) {
     {
        if (getKParms().hasMitAufschlag()) {
           ((VerkKostenGenerated)getKosten()).setFremdVariabelMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setFremdVariabelOhne(amount);
     }
  }

/** 
* setIsNachkalk(isNachkalk); setzt True, wenn es sich um eine Nachkalkulation handelt.
*/
  public void setIsNachkalk(MsBoolean isNachkalk) {
     _isNachkalk = isNachkalk;
  }

/** 
* setMaterialFix(amount) setzt die fixen Materialkosten, je nachdem ob mit oder ohne Aufschlag
* und mit Tages- oder Listenpreis kalkuliert wird.
*/  
  public void setMaterialFix(MsAmount amount) {
     if (getKParms().hasMitAufschlag()) {
        if (getKParms().hasTagesPreis()) {
           ((VerkKostenGenerated)getKosten()).setMatFixTagesPreisMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setMatFixListenPreisMit(amount); 
     }
     else if (getKParms().hasTagesPreis()) {
        ((VerkKostenGenerated)getKosten()).setMatFixTagesPreisOhne(amount);
     }
     else ((VerkKostenGenerated)getKosten()).setMatFixListenPreisOhne(amount);
  }

/** 
* setMaterialVar(amount) setzt die variablen Materialkosten, je nachdem ob mit oder ohne Aufschlag
* und mit Tages- oder Listenpreis kalkuliert wird.
*/
  public void setMaterialVar(MsAmount amount) {
     if (getKParms().hasMitAufschlag()) {
        if (getKParms().hasTagesPreis()) {
           ((VerkKostenGenerated)getKosten()).setMatVarTagesPreisMit(amount);
        }
        else ((VerkKostenGenerated)getKosten()).setMatVarListenPreisMit(amount);
     }
     else if (getKParms().hasTagesPreis()) {
        ((VerkKostenGenerated)getKosten()).setMatVarTagesPreisOhne(amount);
     }
     else ((VerkKostenGenerated)getKosten()).setMatVarListenPreisOhne(amount);
  }

/** 
* setMenge(menge) setzt die Menge und behält dabei die bisherige Einheit bei.
*/
  public void setMenge(MsInteger menge) {
     setMenge(new MsMenge(menge,getMenge().getEinheit()));
  }

/**
  * Entry Point für Knoten preismenge.
  */
/** 
* setParameterFürArtikel(element) übernimmt Kalkulationsparameter, Aufschläge, Kosten, Menge und Preise
* aus dem XML-Knoten preismenge. Ist kein Preis pro Einheit angegeben, wird er berechnet.
*/
  public void setParameterFürArtikel(XmlElement element)
  {
     // Does nothing unless a "preismenge" child exists, and then reads the first child. As in
     // importData, kParms and kosten are created before the cost setters, and summe overrides
     // preis when both are present.
     if (element.hasChildren("preismenge") == false) return;
     _queryAnzeige = new MsBoolean();
     XmlElement preismenge = element.getChild(0);
     String leistungsBerechnung = preismenge.queryGetString("weiteresTausendBerechnung").get();
     if (leistungsBerechnung.equalsIgnoreCase("Nein")) {
        setQueryBerechnungWeiteresTausend(false);
     }
     else {
        setQueryBerechnungWeiteresTausend(true);
     }

     /* Preisbildungsparameter setzen */
     String preisBasis = preismenge.queryGetString("materialPreise").get();
     String aufschlagsBasis = preismenge.queryGetString("materialKostenBerechnung").get();
     String stundensatzBasis = preismenge.queryGetString("kostenBerechnung").get();
     String konfigurationsBasis = preismenge.queryGetString("prodVariantenZuordnung").get();
     _kParms = new VerkKalkulationsParameter(this,preisBasis,aufschlagsBasis,stundensatzBasis,konfigurationsBasis);
     setWeiteresTausend(preismenge.queryGetAmount("weiteresTausend"));
     _aufschläge = new VerkAufschlue4ge(this);
     _aufschläge.setSonstiger(preismenge.queryGetFixedDecimal("sonstigerAufschlag"));
     _kosten = new VerkKosten(this);
     setMaterialFix(new MsAmount(preismenge.queryGetAmount("materialFix")));
     setMaterialVar(new MsAmount(preismenge.queryGetAmount("materialVar")));
     
     setEigenleistungFix(new MsAmount(preismenge.queryGetAmount("eigenLeistungFix")));
     setEigenleistungVar(new MsAmount(preismenge.queryGetAmount("eigenLeistungVar")));
     setFremdleistungFix(new MsAmount(preismenge.queryGetAmount("fremdLeistungFix")));
     setFremdleistungVar(new MsAmount(preismenge.queryGetAmount("fremdLeistungVar")));
     getKosten().setGemeinKosten(new MsAmount(preismenge.queryGetAmount("gemeinKosten")));

     setMenge(new MsMenge(preismenge.queryGetMenge("menge")));
     if (preismenge.hasChild("preis")) {
        setPreis(new MsAmount(preismenge.queryGetAmount("preis")));
     }
     if (preismenge.hasChild("summe")) {
        setPreis(new MsAmount(preismenge.queryGetAmount("summe")));
     }

     PreisEinheit einheit = ((VerkaufGenerated)Verkauf.getVerkauf()).getPreisEinheiten().searchForImport(preismenge.getValue("preisEinheit"));
     MsPreisEinheit preisEinheit = MsPreisEinheit.getEinheit(einheit.getName().get());
     MsAmount preisProEinheit = new MsAmount(preismenge.queryGetAmount("preisProEinheit"));
     // A missing unit price is derived from the price and quantity set just above.
     if (preisProEinheit.getBetrag().isZero()) {
        preisProEinheit = calcPreisProEinheit(einheit);
     }
     setPreisProEinheit(new MsPreis(preisProEinheit,preisEinheit));

     setQueryAufschlag(getKParms().hasMitAufschlag());
   
     if (preismenge.hasChild("prodVariante")) {
        setProdVar(new ObjectId(preismenge.getValue("prodVariante")));
     }
  }

/**
  * Entry Point für Gutschrift. Hängt diese Preismenge an die Position und nimmt sie
  * in die Datenbank auf.
  */
  public void setParameterOfImportForGutschrift(TwPosition position)
  {
     // Elternobjekt setzen
     setParent(position);
     
     // VerkPreisMenge in Datenbank nehmen
     MsSystem.getDatabase().addObject(this);
  }

/** 
* setPosition(position) übernimmt Menge, Preis pro Einheit und Preis aus der Position.
*/  
   public void setPosition(TwPosition position)
   {
      // Order positions take the call-off quantity and their unit price; any other position is
      // treated as a delivery position.
      if (position.isAuftragsPosition()) {
         setMenge(((VerkAbstractAuftragsPosition)position).getAbrufe().getMenge());
         setPreisProEinheit(((VerkAbstractAuftragsPosition)position).getPreisMenge().getPreisProEinheit().copy());
         // Bei gleicher Menge wird der Preis aus der Position übernommen, sonst berechnet
         if (position.getMenge().equals(getMenge())) {
            setPreis(((VerkAbstractAuftragsPosition)position).getPreis().copy());
         }
         else setPreis(calcPreisFürPreisListe());
      }
      else {
         // Delivery positions provide quantity, unit price and delivery price directly.
         setMenge(position.getMenge().copy());
         setPreisProEinheit(((VerkLieferPosition)position).getPreisProEinheit().copy());
         setPreis(((VerkLieferPosition)position).getLieferPreis());
      }
   }

/** 
* setPosition(position) übernimmt Menge, Preis pro Einheit und Preis aus der Rechnungsposition. 
*/
public void setPosition(VerkRechnungsPosition position) {
  setMenge(position.getMenge().copy());
  setPreisProEinheit(position.getPreisProEinheit().copy());
  setPreis(position.getPreis().copy());
}

public void setPreisOhneProvision(MsAmount preis) {}

  public void setProdVarQueryOk(boolean ok)
  {
     prodVarQueryOk = ok;
  }

  public void setResultProzentsätze(MsFixedDecimal fd)
  {
     resultProzentsätze = fd;
  }

  public void setSelbstKostenMitFakturProvision(MsAmount a) {}

  /**
   * Only the parameter frame is stored here; the post-calculation frame stores nothing, and other
   * names go to the superclass.
   */
  public void storeTheDataFor(String fName, ParameterHashtable table)
  {
     MsSystem.println("VerkPreisMenge storeTheData: " + fName);
     if (fName.equals("PreisgestaltungParameterFrame")) storeTheDataForPreisgestaltungParameter(table);
     // für das Nachkalkulationsframe wird hier nichts gespeichert
     else if (fName.equals("PreisgestaltungNachkalkParameterFrame")) return;
     else super.storeTheDataFor(fName,table);
  }

  public void storeTheDataForPreisgestaltungEinzelkostenausweisung(ParameterHashtable table) {}

/** 
* storeTheDataForPreisgestaltungNachkalkParameter(table) speichert die Daten, die beim Frame PreisgestaltungNachkalkParameter eingegeben worden sind.
*/
  public void storeTheDataForPreisgestaltungNachkalkParameter(ParameterHashtable table)
  {
      // Persists the new percentage, then settles the commission, then recomputes and persists the
      // prices.
      getAufschläge().setSonstiger(table.getFixedDecimal("aufschlagErsteMenge"));
      getAufschläge().updateDatabase();
      if (getParentPosition().isArtikelPosition() == false)
      {
         VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");
         // An undetermined recipient drops an own commission parameter from the collection and the
         // database, and the row falls back to the shared default. Any other recipient gets an own
         // parameter if the row still used the default.
         if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
         {
            if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
              ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
            setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
         }
         else
         {
            if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true)
            {
               setProvision(createNewProvisionsParameter());
            }
            calcProvisionErstePreisMenge(table, okunde);
            getProvision().getProvision().updateDatabase();
            getProvision().updateDatabase();
         }
       }
       calcPreise();
       updateDatabase();
   }

  /**
   * spalte1 selects whether the first or the second column of the parameter frame is stored.
   */
  public void storeTheDataForPreisgestaltungParameter(ParameterHashtable table)
  {
     if (table.getBoolean("spalte1").get() == true)
     {
        storeTheDataForPreisgestaltungParameterErstePreisMenge(table);
     }
     else storeTheDataForPreisgestaltungParameterZweitePreisMenge(table);
  }

  /**
   * Same commission handling as storeTheDataForPreisgestaltungNachkalkParameter, followed by the
   * price and weiteresTausend calculation, which are not persisted here.
   */
  public void storeTheDataForPreisgestaltungParameterErstePreisMenge(ParameterHashtable table)
  {
     storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");
     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
     {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
          ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else
     {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true) setProvision(createNewProvisionsParameter());
        calcProvisionErstePreisMenge(table, okunde);
        getProvision().getProvision().updateDatabase();
        getProvision().updateDatabase();
     }
     calcPreise();
     setWeiteresTausend(calcWeiteresTausend());
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table) speichert die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, und aktualisiert die Datenbank.
*/
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(ParameterHashtable table)
  {
    // The variant chosen in the in-memory first copy is adopted and announced to the costing
    // component before the parameters and costs are taken over.
    setProdVar(erstePreisMenge.getProdVar());
    setProdVarTitel(erstePreisMenge.getProdVarTitel());
    setProdVarQueryOk(erstePreisMenge.isProdVarQueryOk());
    getKParms().setQueryProdVarsZuordnen(erstePreisMenge.getKParms().getQueryProdVarsZuordnen());
    sendMessageAnKalkStorePreisMengeForVariante();
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);
  
    // die aktualisierten Werte abspeichern
    getKParms().updateDatabase();
    getAufschläge().updateDatabase();
    getKosten().updateDatabase();
    updateDatabase();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, ohne die Datenbank zu aktualisieren.
*/ 
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(ParameterHashtable table)
  {
    // The kParms choices are set before the costs are fetched, and the overhead and Pauschal are
    // recomputed afterwards, because calcKalkAufschläge reads the cost parts selected by kParms.
    getKParms().setMaterialPreisAufschlag((VerkMaterialPreisAufschlag)table.getTheObjectFromNamedObjectId("materialNettoOderBruttoErsteMenge"));
    getKParms().setMaterialKostenGrundlage((VerkMaterialKostenGrundlage)table.getTheObjectFromNamedObjectId("materialListenOderTagespreisErsteMenge"));
    getKParms().setKostenBerechnungStundensatz((VerkKostenBerechnungStundensatz)table.getTheObjectFromNamedObjectId("queryStundensatzErsteMenge"));
  
    getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(this);
    MsAmount gemeinKosten = getKosten().calcGemeinkostenaufschlag(this);
    getKosten().setGemeinKosten(gemeinKosten);

    getAufschläge().setPauschal(calcKalkAufschläge());
    getAufschläge().setSonstiger(table.getFixedDecimal("aufschlagErsteMenge"));
  }

/**
  * Speichert die Kalkulationsparameter für einzelne Artikel 
  * der Preisgestaltung Parameter Klasse ab. Ausgehend vom 
  * Objekt Preismenge wird der dazugehörige Parameterblock 
  * verändert.
  */
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikel(ParameterHashtable table)
  {
    // Article version: persists everything, then recomputes the prices.
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlle(table);
    calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, ohne die Datenbank zu aktualisieren, und berechnet die Preise.
*/
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikelOhneUpdate(ParameterHashtable table)
  {
    storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);
    calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(table) übernimmt die Daten, die beim ersten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, samt Provision, ohne die Datenbank zu aktualisieren.
*/ 
  public void storeTheDataForPreisgestaltungParameterErstePreisMengeOhneUpdate(ParameterHashtable table) {
     // Unlike the persisting version, it builds a fresh provision parameter with the extra false
     // argument instead of adding one to the shared collection, and it removes nothing from the
     // database.
     storeTheDataForPreisgestaltungParameterErstePreisMengeAlleOhneUpdate(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerErsteMenge");

     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true)
     {
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else
     {
        setProvision(new VerkProvisionsParameter(this, getParentPosition().getKundeAsParent(),false));
        calcProvisionErstePreisMenge(table, okunde);
     }
     calcPreise();
  }

/** 
* storeTheDataForPreisgestaltungParameterForArtikel(table) speichert je nach gewählter Spalte die Daten der ersten
* oder der zweiten Preismenge für Artikel.
*/
  public void storeTheDataForPreisgestaltungParameterForArtikel(ParameterHashtable table)
  {
     // spalte1 again selects the first or the second column.
     if (table.getBoolean("spalte1").get() == true) {
        storeTheDataForPreisgestaltungParameterErstePreisMengeForArtikel(table);
     }
     else storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel(table);
  }

/** 
* storeTheDataForPreisgestaltungParameterZweitePreisMenge(table) speichert die Daten ab, die beim zweiten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, samt Provision.
*/
  public void storeTheDataForPreisgestaltungParameterZweitePreisMenge(ParameterHashtable table) {
     // Second-column counterpart of storeTheDataForPreisgestaltungParameterErstePreisMenge.
     storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(table);

     VerkEmpfue4nger okunde = (VerkEmpfue4nger)table.getTheObjectFromNamedObjectId("provisionsempfaengerZweiteMenge");
     if (okunde.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt()) == true) {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == false)
          ((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().removeAlsoFromDatabase(getProvision());
        setProvision(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault());
     }
     else {
        if (getProvision().equals(((VerkaufGenerated)Verkauf.getVerkauf()).getAlleProvisionsparameter().getDefault()) == true) setProvision(createNewProvisionsParameter());
        calcProvisionZweitePreisMenge(table, okunde);
        getProvision().getProvision().updateDatabase();
        getProvision().updateDatabase();
     }
     calcPreise();
     setWeiteresTausend(calcWeiteresTausend());
  }

/** 
* storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(table) speichert die Daten ab, die beim zweiten Teil des Frames PreisgestaltungParameter 
* eingegeben worden sind, und aktualisiert die Datenbank.
*/ 
  public void storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(ParameterHashtable table) {
     // Adopts the variant of the in-memory second copy, so zweitePreisMenge must be set.
     setProdVar(zweitePreisMenge.getProdVar());
     setProdVarTitel(zweitePreisMenge.getProdVarTitel());
     setProdVarQueryOk(zweitePreisMenge.isProdVarQueryOk());
     getKParms().setQueryProdVarsZuordnen(zweitePreisMenge.getKParms().getQueryProdVarsZuordnen());
     sendMessageAnKalkStorePreisMengeForVariante(); 
     storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(table);

     // die aktualisierten Werte abspeichern
     getKParms().updateDatabase();
     getAufschläge().updateDatabase();
     getKosten().updateDatabase();
     updateDatabase();
  }

	//---- Aktionen ----------------------------------------------------------------------------------



	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(ParameterHashtable rh) {
		// The kParms choices from the second column are set before the costs are fetched, and the
		// overhead and Pauschal are recomputed from the delivered costs.
		this.getKParms().setMaterialPreisAufschlag((VerkMaterialPreisAufschlag) rh.getTheObjectFromNamedObjectId("materialNettoOderBruttoZweiteMenge"));
		this.getKParms().setMaterialKostenGrundlage((VerkMaterialKostenGrundlage) rh.getTheObjectFromNamedObjectId("materialListenOderTagespreisZweiteMenge"));
		this.getKParms().setKostenBerechnungStundensatz((VerkKostenBerechnungStundensatz) rh.getTheObjectFromNamedObjectId("queryStundensatzZweiteMenge"));
		this.getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(this);
		// Gemeinkosten neu berechnen und speichern
		MsAmount gemeinkostenAufschlagNeu = this.getKosten().calcGemeinkostenaufschlag(this);
		this.getKosten().setGemeinKosten(gemeinkostenAufschlagNeu);
		// Aufschlaege neu setzen
		this.getAufschläge().setPauschal(this.calcKalkAufschläge());
		this.getAufschläge().setSonstiger(rh.getFixedDecimal ("aufschlagZweiteMenge"));
	}

	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikel(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlle(rh);
		//--- Preise speichern
		this.calcPreise();
	}

	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeForArtikelOhneUpdate(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(rh);
		//--- Preise speichern
		this.calcPreise();
	}

	/**
	 * Mirrors the first-column version without database changes: a new, separate provision
	 * parameter, or the shared default for an undetermined recipient.
	 */
	public void storeTheDataForPreisgestaltungParameterZweitePreisMengeOhneUpdate(ParameterHashtable rh) {
		this.storeTheDataForPreisgestaltungParameterZweitePreisMengeAlleOhneUpdate(rh);
		//--- Provision
		VerkEmpfue4nger provisionsEmpfaenger = (VerkEmpfue4nger) rh.getTheObjectFromNamedObjectId("provisionsempfaengerZweiteMenge");
		if (provisionsEmpfaenger.equals(Verkauf.getVerkauf().getProviEmpfängerUnbestimmt())) {
			this.setProvision(Verkauf.getVerkauf().getAlleProvisionsparameter().getDefault());
		} else {
			this.setProvision(new VerkProvisionsParameter(this, this.getParentPosition().getKundeAsParent(), false));
			this.calcProvisionZweitePreisMenge(rh, provisionsEmpfaenger);
		}
		//--- Preise speichern
		this.calcPreise();
	}

	//-----------------------------------------------------------------------------------------------------
	//--- Page
	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable storeThePageDataFor(String pageName, ParameterHashtable rh) {
		// The article frame name is matched case-sensitively, the other frames ignore case;
		// unknown pages only get the standard answer.
		if (pageName.equalsIgnoreCase("PreisgestaltungFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equalsIgnoreCase("PreisgestaltungAngebotFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equals("PreisgestaltungForArtikelFrame")) {
			return this.storeThePageDataPreisGestaltung(rh);
		} else if (pageName.equalsIgnoreCase("ArtikelstammPreislisteBearbeitenFrame")) {
			return this.storeThePageDataForArtikelstammPreislisteBearbeiten(rh);
		} else {
			return this.createAnswerForStoreThePageDataFor();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	//--- StoreThePages+Helper
	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable storeThePageDataForArtikelstammPreislisteBearbeiten(ParameterHashtable rh) {
		// Only the quantity and unit price are stored; the total is recomputed by
		// getNewDataForPreislisteBearbeiten.
		this.setMenge (rh.getInteger("menge"));
		this.setPreisProEinheit(new MsPreis(new MsAmount (rh.getFixedDecimal("preisProEinheit"), this.getPreisProEinheit().getWährung()), this.getPreisProEinheit().getEinheit()));
		this.updateDatabase();
		return this.createAnswerForStoreThePageDataFor();

	}

	public void storeThePageDataForPreisgestaltung(ParameterHashtable rh) {
	// Holt die Daten der PreisgestaltungFrame aus der parameterHashtable und
	// stellt sie in der Komponente bereit.
		MsMenge alteMenge = this.getMenge();

		// The previous quantity is captured before setMenge and handed to the parent position,
		// which receives it as the old call-off quantity.
		this.setMenge(		rh.getInteger("menge"));
		this.getParentPosition().querySetAbrufMenge(alteMenge);
		this.getAufschläge().setSonstiger(		rh.getFixedDecimal("aufschlagProzent"));
		this.getAufschläge().updateDatabase();
		this.setPreis (new MsAmount(rh.getFixedDecimal ("preis"), 		  this.getPreis().getWährung()));
		// Article rows derive their unit price from the stored price. Other rows take unit, unit
		// price and weiteresTausend from the page.
		if (this.getParentPosition().isArtikelPosition()) {
			this.setPreisProEinheit(this.calcPreisProEinheit());
		} else {
			this.getPreisProEinheit().setEinheit(  MsPreisEinheit.getEinheit ((rh.getNamedObjectId("preiseinheit")).getName()));
			this.setPreisProEinheit(new MsPreis(new MsAmount (rh.getFixedDecimal("preisProEinheit"),this.getPreisProEinheit().getWährung()), this.getPreisProEinheit().getEinheit()));
			this.setWeiteresTausend(new MsAmount (rh.getFixedDecimal ("weiteresTausend"), this.getPreis().getWährung()));
		}
		this.updateDatabase();
	}

	public ParameterHashtable storeThePageDataPreisGestaltung(ParameterHashtable rh) {
		this.storeThePageDataForPreisgestaltung(rh);
		return this.createAnswerForStoreThePageDataFor();
	}

	public String tableName() {
		return this.tableName("Preisgestaltung");
	}

	/**
	 * Builds a "|"-separated table row. Preisgestaltung lists quantity, variant title, cost sum,
	 * price, unit price, unit short name and cost type; article rows use their position's format.
	 * Unknown names log an error and fall back to infoString.
	 */
	public String tableName(String name) {
		// Zeilen der Preistabellen, Spalten durch "|" getrennt
		if (name.equals("Preisgestaltung")) {
			if (this.getParentPosition().isArtikelPosition()) {
				return this.getParentPosition().tableName(name);
			} else {
				StringBuffer info = new StringBuffer(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
				info.append("|");
				info.append(this.getProdVarTitel());
				info.append("|");
				info.append(this.getSummeKostenKalkOderNachkalk().toString());
				info.append("|");
				info.append(((TwPreisMenge) this).getPreis().toString());
				info.append("|");
				info.append(this.getPreisProEinheit().getAmount());
				info.append("|");
				info.append(this.getPreisProEinheit().getEinheit().getShortName());
				info.append("|");
				info.append(this.getKostenArt());
				return info.toString();
			}
		} else if (name.equals("alleMengenUndPreise")) {
			StringBuilder s = new StringBuilder(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
			s.append("|");
			s.append(this.getPreisProEinheit().getAmount());
			s.append("|");
			s.append(this.getPreisProEinheit().getEinheit().getShortName());
			s.append("|");
			s.append(((TwPreisMenge) this).getPreis().toString());
			return s.toString();
		} else if (name.equals("alleMengenPreise")) {
			StringBuilder s = new StringBuilder(String.valueOf(((TwPreisMenge) this).getMenge().getAnzahl().vorKommaString()));
			s.append("|");
			s.append(((TwPreisMenge) this).getPreis().toString());
			return s.toString();
		} else {
			MsSystem.printError("VerkPreisMenge - tableName: " + name);
			return super.infoString();
		}
	}

	//-----------------------------------------------------------------------------------------------------
	//--- Update
	//-----------------------------------------------------------------------------------------------------

	public void updateMitNeuemPreis() {
		// The price stays as entered, and the surcharge percentage is derived from it. The
		// commission amount is recomputed but not added to the price, then the unit price and
		// weiteresTausend follow.
		this.getAufschläge().setSonstiger(this.calcNeuenAufschlag());
		this.getAufschläge().updateDatabase();
		this.setBetragProzentFürProvisionWennNötig(false);
		this.setPreisProEinheit(this.calcPreisProEinheit());
		this.setWeiteresTausend(this.calcWeiteresTausend());
		this.updateDatabase();
	}

	/**
	 * Articles skip the commission and weiteresTausend steps.
	 */
	public void updateMitNeuemPreisFürArtikel() {
		this.getAufschläge().setSonstiger(this.calcNeuenAufschlag());
		this.getAufschläge().updateDatabase();
		this.setPreisProEinheit(this.calcPreisProEinheit());
		this.updateDatabase();
	}

	public void updateMitNeuemRechnungsPreis() {
		this.setPreisProEinheit(this.calcPreisProEinheit());
	}

	/**
	 * The total is recomputed from the unit price and the new quantity, and the unit price is then
	 * derived back from that total.
	 */
	public void updateMitNeuerRechnungsMenge() {
		((TwPreisMenge) this).setPreis(this.calcPreisFürPreisListe());
		this.updateMitNeuemRechnungsPreis();
	}

	//-----------------------------------------------------------------------------------------------------

	public ParameterHashtable wasIstNichtOKMitProdVar() {
		// Builds a one-entry error table naming this row as having no variant.
		ParameterHashtable empty = new ParameterHashtable(new String[]{"String", "queryFehler"});
		empty.putString("queryFehler", this.toString()+ " hat keine ProdVar");
		return empty;
	}
}
