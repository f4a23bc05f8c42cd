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

/**
 * Sales price per quantity tier of a position; holds costs, calculation parameters, commission and
 * surcharges, and trades cost queries with the calculation side through XML messages.
 */
public class VerkPreisMenge extends VerkPreisMengeGenerated
{

    protected VerkPreisMenge erstePreisMenge, zweitePreisMenge, preisMengeHeute;
    public ParameterHashtable answerFromKalkulation;
    /**
     * Id of the commission calculation rule that bases the commission on the invoiced price;
     * compared with getBerechnungsregel().getIdAsInt() in calcGewinnAufschlagZweiteMenge.
     */
    protected int FAKTURIERTERPREIS = 2;
    protected MsFixedDecimal resultProzentsätze;
    protected boolean prodVarQueryOk = true;

    public VerkPreisMenge()
    {
        _preisProEinheit.setEinheit(MsPreisEinheit.getEinheit("1000 St\u00fcck"));
        resultProzentsätze = new MsFixedDecimal();
        setPosition(1);
        setIsNachkalk(new MsBoolean(false));
    }

    public VerkPreisMenge(Integer id)
    {
        super(id);
    }

    /**
     * Only this constructor also sets a default commission; the MsString overload creates
     * parameters and surcharges but leaves the commission unset, and the String and boolean
     * overloads create neither.
     */
    public VerkPreisMenge(MsObject parent)
    {
        this();
        setParent(parent);
        // Registration happens after the parent is set and before the parameter objects are built,
        // so those objects are created with a registered owner.
        MsSystem.getDatabase().addObject(this);
        _kParms = new VerkKalkulationsParameter(this);
        setProvision(getProvisionDefaultOderCreateNewIfEmpfängerNotNull());
        _aufschläge = new VerkAufschlue4ge(this);
    }

    public VerkPreisMenge(MsObject parent, String label)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
    }

    public VerkPreisMenge(MsObject parent, MsString label)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObject(this);
        _kParms = new VerkKalkulationsParameter(this);
        _aufschläge = new VerkAufschlue4ge(this);
    }

    /**
     * The temp flag is never read; any call with a boolean registers the object through
     * addObjectTemp instead of addObject.
     */
    public VerkPreisMenge(MsObject parent, boolean temp)
    {
        this();
        setParent(parent);
        MsSystem.getDatabase().addObjectTemp(this);
    }

    /**
     * Applies one cost answer and then either recalculates the prices or only the prime costs. Any
     * exception is printed and swallowed, so a failure after the database updates leaves costs
     * stored but prices not recalculated.
     */
    public void answerGetSollKostenFuerVerkauf(XmlElement answer, boolean withPrices)
    {
        try
        {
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
     * Copies the cost answer into this tier without writing to the database. A variant id of zero
     * or less leaves the existing variant, its title and the query flag unchanged. The tier is
     * always reset to precalculation, even when the answer carries no variant.
     */
    public void answerGetSollKostenFuerVerkaufAlleOhneUpdate(XmlElement answer)
    {
        if (getKosten() == null)
        {
            // Costs are created lazily, so the first answer for a tier builds them before filling
            // them.
            initKosten();
        }
        getKosten().getSollKostenFuerVerkaufOhneUpdate(answer);
        ObjectId id = answer.getObjectId("kalkulation");
        if (id.getIdAsInt() > 0)
        {
            setProdVar(id);
            setProdVarTitel(answer.queryGetString("titel"));
            // queryGetBoolean is dereferenced without a check, so an answer with a variant id but
            // without queryOk fails here.
            setProdVarQueryOk(answer.queryGetBoolean("queryOk").get());
        }
        setIsNachkalk(new MsBoolean(false));
    }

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
     * Takes the first child of "theMessage" as the list and processes every entry through this
     * tier. An empty list does nothing; a missing first child throws, because this overload has no
     * catch.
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

    public XmlElement appendAlleAsXmlTo(XmlElement parent, String function)
    {
        if (function.equalsIgnoreCase("getSollKostenFuerVerkauf"))
        {
            parent.addXmlElement("verkpreismengeID", this.getObjectId().toString());
            // Unlike appendAsXmlTo, this path casts the parent position to VerkAbstractPosition
            // before asking for the precalculation id.
            parent.addXmlElement("kalkulation", ((VerkAbstractPosition) getParentPosition()).getVorkalkulationsId().toString());
            parent.addXmlElement("auflage", getMenge().getAnzahl().vorKommaString());
            parent.addXmlElement("queryGuenstigsteKosten", new MsBoolean(queryGünstigsteKosten()).toString());
            parent.addXmlElement("variante", getProdVar().toString());
        }
        return parent;
    }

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
            // Label is "<position> - <object id>"; createObjectId may assign an id to an object
            // that has none yet.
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
            // The literal "null" is written when there are no post-calculation costs, so the
            // element is always present.
            String s = "null";
            if (hasNachkalkkosten())
            {
                s = getNachkalkKosten().toString();
            }
            child.addXmlElement("NachkalkKosten", s);
            getEinzelKosten().appendAsXmlTo(child, function, "EinzelKosten");
        }
        // Only positions that have a precalculation are listed for correction; the others add
        // nothing.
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
     * Sends the given quantity, not the stored one, so costs can be requested for other runs. The
     * article branch casts the parent position to ArtikelPosition and throws for any other
     * position type.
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
            // Asks for the latest variant only when this tier has no variant yet.
            menge01.addXmlElement("queryLetzteVariante", new MsBoolean(!hasProdVar()).toString());
            menge01.addXmlElement("variante", getProdVar().toString());
        }
        return parent;
    }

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

    public MsAmount calcAufschlagDiff()
    {
        return MsAmount.diffOf(calcAufschlagSonstigerNachkalk(), calcAufschlagSonstigerKalk());
    }

    public MsAmount calcAufschlägeDiff()
    {
        return MsAmount.diffOf(calcAufschlägeNachkalk(), calcKalkAufschlägeKalk());
    }

    /**
     * In post-calculation mode the flat surcharge is the actual value. Otherwise the surcharges
     * are recomputed from post-calculation costs, and the result is zero when there are none.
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

    public MsAmount calcAufschlagSonstiger(MsAmount basis)
    {
        return calcAufschlagSonstiger(basis, getAufschläge().getSonstiger());
    }

    /**
     * Percentage of the basis, rounded; for example, 1000.00 at 5 gives 50.00.
     */
    public static MsAmount calcAufschlagSonstiger(MsAmount basis, MsFixedDecimal fa)
    {
        return MsAmount.calcProzent(basis, fa).round();
    }

    /**
     * Mirror of calcAufschlagSonstigerNachkalk: the stored value is used in the mode it was
     * recorded in, and the other side is recomputed from its prime costs.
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

    public static MsAmount calcEigenFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagSollEigenleistungFix().getAufschlag()).round();
    }

    public MsAmount calcEigenLeistungVonNachkalk()
    {
        return MsAmount.calcProzent(getNachkalkKosten().getEigenLeistung(), ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagIstEigenleistungFix().getAufschlag()).round();
    }

    public static MsAmount calcEigenVarAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagSollEigenleistungVariabel().getAufschlag()).round();
    }

    public static MsAmount calcFremdFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagSollFremdleistungFix().getAufschlag()).round();
    }

    public MsAmount calcFremdLeistungVonNachkalk()
    {
        return MsAmount.calcProzent(getNachkalkKosten().getFremdLeistung(), ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagIstFremdleistungFix().getAufschlag()).round();
    }

    public static MsAmount calcFremdVarAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagSollFremdleistungVariabel().getAufschlag()).round();
    }

    public MsAmount calcGemeinkostenaufschlag()
    {
        return (MsAmount) getKosten().calcGemeinkostenaufschlag(this);
    }

    /**
     * The leading trim() result is discarded. Both amounts are copied before trimming, so the
     * stored price and costs are not changed here. The profit is the price minus the prime costs
     * in the price's currency; for example, 1200 minus 1000 gives 200.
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
     * The deduction depends on the commission rule. A calculated price subtracts the plain prime
     * costs. The invoiced-price rule subtracts the prime costs including the invoice commission.
     * Any other rule leaves the difference at zero.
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
        if (((VerkProvisionsParameterGenerated) getProvision()).getBerechnungsregel().getIdAsInt() == FAKTURIERTERPREIS)
        {
            MsAmount selbstKostenMitFak = getSelbstKostenMitFakturProvision();
            diff = MsFixedDecimal.sub(betrag.getBetrag().trim(), selbstKostenMitFak.getBetrag().trim());
        }
        betrag = new MsAmount(diff, betrag.getWährung());
        return betrag;
    }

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
     * Uses isNachkalk(), while calcKalkAufschlägeKalk reads the getIsNachkalk() flag; the two
     * branches are reversed between these methods.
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
     * Sum of the six surcharges; each is rounded on its own before adding, so the total can differ
     * from rounding the sum once.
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
     * Without a variant there is nothing to recalculate, and the tier itself is returned, not a
     * copy.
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
     * Works on a copy that is not in the database, so current costs are fetched without touching
     * the stored tier; the overhead surcharge is recomputed from the fetched costs.
     */
    public VerkPreisMenge calcKostenHeute(MsMenge menge)
    {
        VerkPreisMenge preisMenge = (VerkPreisMenge) this.copyOhneDatabase(this);
        preisMenge.setMenge(menge);
        getParentPosition().sendMessageAndCalcKostenVonKalkOhneUpdate(preisMenge);
        MsAmount kalkGemeinKosten = (MsAmount) preisMenge.calcGemeinkostenaufschlag();
        preisMenge.getKosten().setGemeinKosten(kalkGemeinKosten);
        return preisMenge;
    }

    public static MsAmount calcMaterialFixAufschlag(MsAmount amount)
    {
        return MsAmount.calcProzent(amount, ((Verkauf) Verkauf.getVerkauf()).getStammdaten().getAufschlagSollMaterialFix().getAufschlag()).round();
    }

}
