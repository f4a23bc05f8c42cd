/*
 * Holds sixteen MsAmount cost values for one Bereich: Fertigung, Material and Fremd, each split
 * into fix and variable, and each kept in every variant a KostenParameter can choose between.
 * Fertigung has variants 1 and 2, Material has Liste or Tages combined with Mit or Ohne, and Fremd
 * has Mit or Ohne. Constructors fill the fields from an AvgItem, AvgMaterialItem or
 * AvgFremdkostenItem, or let AvgItems.calcKosten fill them, and addKosten sums whole items field
 * by field. Getters with a KostenParameter argument resolve a slot through that parameter, the
 * parameterless ones through the stored kParms, and the XML and string methods report either
 * resolved sums or all raw fields.
 */
package beltavia.kalkulation.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsCurrency;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsObject;
import beltavia.system.MsSystem;
import beltavia.system.ObjectId;
import beltavia.system.xmlmessages.XmlElement;

// Kosten, die eigene Arbeiten belasten, diese werden von einzelnen Komponenten
// (AvgItem) zusammengetragen.
public class AvgKostenItem extends MsObject {
    /**
     * Owning collection; getBereich and the sales XML reach through it, so those need it set,
     * while the AvgFremdkostenItem constructors leave it unset.
     */
    protected AbstractAvgItems      avgItems;
    /**
     * Selection used by every parameterless getter; they read its flags directly, so it must be
     * non-null before any of them runs, or a NullPointerException follows.
     */
    protected KostenParameter       kParms;

    /**
     * Fertigung: the fields ending in 1 are chosen when queryErsterStundensatz is true, those
     * ending in 2 otherwise.
     */
    protected MsAmount              kostenFertigungVar1;
    protected MsAmount              kostenFertigungFix1;
    protected MsAmount              kostenFertigungVar2;
    protected MsAmount              kostenFertigungFix2;

    /**
     * Material: four per kind, with Mit or Ohne chosen by queryMaterialaufschlag and Tages or
     * Liste by queryTagespreis.
     */
    protected MsAmount              kostenMaterialVarListeMit;
    protected MsAmount              kostenMaterialFixListeMit;
    protected MsAmount              kostenMaterialVarListeOhne;
    protected MsAmount              kostenMaterialFixListeOhne;
    protected MsAmount              kostenMaterialVarTagesMit;
    protected MsAmount              kostenMaterialFixTagesMit;
    protected MsAmount              kostenMaterialVarTagesOhne;
    protected MsAmount              kostenMaterialFixTagesOhne;

    /**
     * Fremd: Mit or Ohne is chosen by the same queryMaterialaufschlag flag as material; there is
     * no Liste/Tages split.
     */
    protected MsAmount              kostenFremdVarMit;
    protected MsAmount              kostenFremdFixMit;
    protected MsAmount              kostenFremdVarOhne;
    protected MsAmount              kostenFremdFixOhne;


    public AvgKostenItem ()
    {
        // Every one of the sixteen fields gets its own MsAmount, so addKosten always has a
        // non-null target to accumulate into; the constructors that chain here rely on that.
        super();
        kostenFertigungFix1 = new MsAmount();
        kostenFertigungVar1 = new MsAmount();
        kostenFertigungFix2 = new MsAmount();
        kostenFertigungVar2 = new MsAmount();
        kostenMaterialFixListeMit = new MsAmount();
        kostenMaterialVarListeMit = new MsAmount();
        kostenMaterialFixListeOhne = new MsAmount();
        kostenMaterialVarListeOhne = new MsAmount();
        kostenMaterialFixTagesMit = new MsAmount();
        kostenMaterialVarTagesMit = new MsAmount();
        kostenMaterialFixTagesOhne = new MsAmount();
        kostenMaterialVarTagesOhne = new MsAmount();
        kostenFremdFixMit = new MsAmount();
        kostenFremdVarMit = new MsAmount();
        kostenFremdFixOhne = new MsAmount();
        kostenFremdVarOhne = new MsAmount();
    }

    public AvgKostenItem(MsObject parent)
    {
        this();
        setParent(parent);
    }
    /**
     * The parent must be an AbstractAvgItems or the cast throws ClassCastException; no amounts are
     * computed here, they keep the objects from the no-argument constructor.
     */
    public AvgKostenItem(MsObject parent, KostenParameter kParms)
    {
        this(parent);
        avgItems = (AbstractAvgItems)parent;
        this.kParms = kParms;
    }

    public AvgKostenItem(MsObject parent, AvgItem item)
    {   // Berechnet sich aus einem AvgItem
        this(parent);
        avgItems = (AbstractAvgItems)parent;
        if (item.isQueryFix())
        {
            kostenFertigungFix1 = item.getAmount1();
            kostenFertigungFix2 = item.getAmount2();
            kostenMaterialFixListeMit = item.getMaterialItems()
            .getKostenMaterialListeMit();
            kostenMaterialFixListeOhne = item.getMaterialItems()
            .getKostenMaterialListeOhne();
            kostenMaterialFixTagesMit = item.getMaterialItems()
            .getKostenMaterialTagesMit();
            kostenMaterialFixTagesOhne = item.getMaterialItems()
            .getKostenMaterialTagesOhne();
        }
        else
        {
            kostenFertigungVar1 = item.getAmount1();
            kostenFertigungVar2 = item.getAmount2();
            kostenMaterialVarListeMit = item.getMaterialItems()
            .getKostenMaterialListeMit();
            kostenMaterialVarListeOhne = item.getMaterialItems()
            .getKostenMaterialListeOhne();
            kostenMaterialVarTagesMit = item.getMaterialItems()
            .getKostenMaterialTagesMit();
            kostenMaterialVarTagesOhne = item.getMaterialItems()
            .getKostenMaterialTagesOhne();
        }
    }

    public AvgKostenItem(MsObject parent, AvgMaterialItem item)
    {   // Berechnet sich aus einem AvgMaterialItem
        this(parent);
        avgItems = (AbstractAvgItems)parent;
        AvgMaterialKostenItem kosten = item.getMaterialKostenItem();
        if (item.isQueryFix())
        {
            kostenMaterialFixListeMit = kosten.getListenPreisMitAufschlag();
            kostenMaterialFixListeOhne = kosten.getListenPreisOhneAufschlag();
            kostenMaterialFixTagesMit = kosten.getTagesPreisMitAufschlag();
            kostenMaterialFixTagesOhne = kosten.getTagesPreisOhneAufschlag();
        }
        else
        {
            kostenMaterialVarListeMit = kosten.getListenPreisMitAufschlag();
            kostenMaterialVarListeOhne = kosten.getListenPreisOhneAufschlag();
            kostenMaterialVarTagesMit = kosten.getTagesPreisMitAufschlag();
            kostenMaterialVarTagesOhne = kosten.getTagesPreisOhneAufschlag();
        }
    }

    public AvgKostenItem(MsObject parent, AvgFremdkostenItem item)
    {
        // The Fremd amounts come from the item's parameterless getters; avgItems and kParms are
        // not set here, so getBereich cannot be used on this instance without setAvgItems.
        this(parent);
        kostenFremdFixMit = item.getKostenFixMit();
        kostenFremdFixOhne = item.getKostenFixOhne();
        kostenFremdVarMit = item.getKostenVarMit();
        kostenFremdVarOhne = item.getKostenVarOhne();
    }

    public AvgKostenItem(boolean bCreate)
    {
        // Skips the no-argument constructor, so all sixteen amount fields stay null until
        // something such as setKosten assigns them; the id constructors below behave the same.
        super(bCreate);
    }
    public void addKosten (AvgItems items, KostenParameter kParms)
    {
        // The AvgItems computes the amounts with this item as the target and the passed parameter;
        // this item's own kParms is not changed.
        items.calcKosten(this, kParms);
    }
    public void addKosten (AvgKostenItem kosten)
    {
        // Sums all sixteen raw fields rather than the resolved ones, so the total stays correct
        // for any KostenParameter chosen later. The amounts of this item grow in place. Example:
        // Fix1 100 plus 40 gives 140.
        kostenFertigungFix1.add(kosten.getKostenFertigungFix1());
        kostenFertigungFix2.add(kosten.getKostenFertigungFix2());
        kostenFertigungVar1.add(kosten.getKostenFertigungVar1());
        kostenFertigungVar2.add(kosten.getKostenFertigungVar2());

        kostenMaterialFixListeMit.add(kosten.getKostenMaterialFixListeMit());
        kostenMaterialFixListeOhne.add(kosten.getKostenMaterialFixListeOhne());
        kostenMaterialFixTagesMit.add(kosten.getKostenMaterialFixTagesMit());
        kostenMaterialFixTagesOhne.add(kosten.getKostenMaterialFixTagesOhne());

        kostenMaterialVarListeMit.add(kosten.getKostenMaterialVarListeMit());
        kostenMaterialVarListeOhne.add(kosten.getKostenMaterialVarListeOhne());
        kostenMaterialVarTagesMit.add(kosten.getKostenMaterialVarTagesMit());
        kostenMaterialVarTagesOhne.add(kosten.getKostenMaterialVarTagesOhne());

        kostenFremdFixMit.add(kosten.getKostenFremdFixMit());
        kostenFremdFixOhne.add(kosten.getKostenFremdFixOhne());
        kostenFremdVarMit.add(kosten.getKostenFremdVarMit());
        kostenFremdVarOhne.add(kosten.getKostenFremdVarOhne());
    }
    public void appendKostenKomponenteAsXmlTo(
    XmlElement xml, KostenParameter kParms)
    {
        // Adds a Bereich child to the given element with titel and the three category totals, each
        // fix plus variable as resolved by the passed kParms.
        XmlElement element = new XmlElement("Bereich");
        xml.addXmlElement(element);
        element.addXmlElement("titel", getBereich().getName());
        element.addXmlElement("fertigung",
        getKostenFertigung(kParms).toString());
        element.addXmlElement("material",
        getKostenMaterial(kParms).toString());
        element.addXmlElement("fremdkosten",
        getKostenFremdarbeiten(kParms).toString());
    }
    public String asKostenüberblickString()
    {
        // Tab-separated line of Bereich info and the three totals, all resolved through the stored
        // kParms.
        String s = getBereich().infoString();
        s += "\t"+getKostenFertigung().toString();
        s += "\t"+getKostenMaterial().toString();
        s += "\t"+getKostenFremdarbeiten().toString();
        return s;
    }
    public XmlElement createFixUndVarkostenAsXml(KostenParameter kParms)
    {
        // Returns a new element instead of appending, and splits each category into fix, variable
        // and summe through kostenAsXml.
        XmlElement xmlElement = new XmlElement("Bereich");
        xmlElement.addXmlElement("titel", getBereich().getName());
        xmlElement.addXmlElement(kostenAsXml("fertigungskosten",
        getKostenFertigungFix(kParms), getKostenFertigungVar(kParms)));
        xmlElement.addXmlElement(kostenAsXml("materialkosten",
        getKostenMaterialFix(kParms), getKostenMaterialVar(kParms)));
        xmlElement.addXmlElement(kostenAsXml("fremdkosten",
        getKostenFremdFix(kParms), getKostenFremdVar(kParms)));
        return xmlElement;
    }
    public AbstractAvgItems getAvgItems ()
    {
        return avgItems;
    }
    public AbstractBereich getBereich ()
    {
        // Needs avgItems; AvgKostenItemDummy overrides this to return its own field.
        return avgItems.getBereich();
    }
    public MsAmount getKosten ()
    {   MsAmount mAmount = new MsAmount();
        mAmount.add(getKostenFertigungFix(kParms));
        mAmount.add(getKostenFertigungVar(kParms));
        mAmount.add(getKostenMaterialFix(kParms));
        mAmount.add(getKostenMaterialVar(kParms));
        mAmount.add(getKostenFremdFix(kParms));
        mAmount.add(getKostenFremdVar(kParms));
        return mAmount;
    }
    public MsAmount getKosten (KostenParameter kParms)
    {
        MsAmount mAmount = new MsAmount();
        mAmount.add(getKostenFertigungFix(kParms));
        mAmount.add(getKostenFertigungVar(kParms));
        mAmount.add(getKostenMaterialFix(kParms));
        mAmount.add(getKostenMaterialVar(kParms));
        mAmount.add(getKostenFremdFix(kParms));
        mAmount.add(getKostenFremdVar(kParms));
        return mAmount;
    }
    public XmlElement getKostenAsXmlFuerVerkauf (
    ObjectId verkaufsakteID, boolean fStandardauflage,
    MsAmount EKpreisWeiteresTausend)
    {
        // Id and title come through avgItems, its AvgListe and Kalkulation to the Variante, so
        // this needs avgItems set. All sixteen raw fields are written regardless of any
        // KostenParameter, which leaves the receiver free to pick a variant.
        String kalkulationsID = getAvgItems().getAvgListe().getKalkulation()
        .getVariante().getObjectId().toString();
        String kalkulationstitel = getAvgItems().getAvgListe().getKalkulation()
        .getVariante().getTitel().get();
        XmlElement xmlKosten = new XmlElement("sollkosten");
        xmlKosten.addXmlElement("verkID", verkaufsakteID.toString());
        xmlKosten.addXmlElement("kalkulation", kalkulationsID);
        xmlKosten.addXmlElement("queryOk",
        getAvgItems().getAvgListe().getKalkulation().queryOk()+"");
        xmlKosten.addXmlElement("titel", kalkulationstitel);
        xmlKosten.addXmlElement("EigenFixStd1", kostenFertigungFix1.toString());
        xmlKosten.addXmlElement("EigenFixStd2", kostenFertigungFix2.toString());
        xmlKosten.addXmlElement("EigenVarStd1", kostenFertigungVar1.toString());
        xmlKosten.addXmlElement("EigenVarStd2", kostenFertigungVar2.toString());
        xmlKosten.addXmlElement("MaterialFixListenpreisOhneAufschlag",
        kostenMaterialFixListeOhne.toString());
        xmlKosten.addXmlElement("MaterialFixListenpreisMitAufschlag",
        kostenMaterialFixListeMit.toString());
        xmlKosten.addXmlElement("MaterialFixTagespreisOhneAufschlag",
        kostenMaterialFixTagesOhne.toString());
        xmlKosten.addXmlElement("MaterialFixTagespreisMitAufschlag",
        kostenMaterialFixTagesMit.toString());
        xmlKosten.addXmlElement("MaterialVarListenpreisOhneAufschlag",
        kostenMaterialVarListeOhne.toString());
        xmlKosten.addXmlElement("MaterialVarListenpreisMitAufschlag",
        kostenMaterialVarListeMit.toString());
        xmlKosten.addXmlElement("MaterialVarTagespreisOhneAufschlag",
        kostenMaterialVarTagesOhne.toString());
        xmlKosten.addXmlElement("MaterialVarTagespreisMitAufschlag",
        kostenMaterialVarTagesMit.toString());
        xmlKosten.addXmlElement("FremdFixOhneAufschlag",
        kostenFremdFixOhne.toString());
        xmlKosten.addXmlElement("FremdFixMitAufschlag",
        kostenFremdFixMit.toString());
        xmlKosten.addXmlElement("FremdVarOhneAufschlag",
        kostenFremdVarOhne.toString());
        xmlKosten.addXmlElement("FremdVarMitAufschlag",
        kostenFremdVarMit.toString());
        // The passed amount is written unchanged next to the item's own values.
        xmlKosten.addXmlElement("weiteresTausend",
        EKpreisWeiteresTausend.toString());
        return xmlKosten;
    }
    /**
     * Like getKostenFertigung(KostenParameter), this sum adds only Fix and Var, with the stored
     * kParms. Example: Fix 100, Var 50, Fremd 30 gives 150 in both.
     */
    public MsAmount getKostenFertigung ()
    {
        return MsAmount.sumOf(
        getKostenFertigungFix(kParms), getKostenFertigungVar(kParms));
    }
    public MsAmount getKostenFertigung (KostenParameter kParms)
    {
        MsAmount mAmount = new MsAmount();
        mAmount.add(getKostenFertigungFix(kParms));
        mAmount.add(getKostenFertigungVar(kParms));
        return mAmount;
    }
    public MsAmount getKostenFertigungFix ()
    {
        return getKostenFertigungFix(kParms);
    }
    public MsAmount getKostenFertigungFix (KostenParameter kParms)
    {
        // True picks the first set, false the second; the stored MsAmount itself is returned, not
        // a new one.
        if (kParms.queryErsterStundensatz)
        return kostenFertigungFix1;
        else
        return kostenFertigungFix2;
    }
    public MsAmount getKostenFertigungFix1 ()
    {
        return kostenFertigungFix1;
    }
    public MsAmount getKostenFertigungFix2 ()
    {
        return kostenFertigungFix2;
    }
    public MsAmount getKostenFertigungVar ()
    {
        return getKostenFertigungVar(kParms);
    }
    public MsAmount getKostenFertigungVar (KostenParameter kParms)
    {
        if (kParms.queryErsterStundensatz)
        return kostenFertigungVar1;
        else
        return kostenFertigungVar2;
    }
    public MsAmount getKostenFertigungVar1 ()
    {
        return kostenFertigungVar1;
    }
    public MsAmount getKostenFertigungVar2 ()
    {
        return kostenFertigungVar2;
    }
    public MsAmount getKostenFremdarbeiten ()
    {
        // Resolved through the stored kParms by way of the parameterless getters.
        return MsAmount.sumOf(getKostenFremdFix(), getKostenFremdVar());
    }
    public MsAmount getKostenFremdarbeiten (KostenParameter kParms)
    {
        return MsAmount.sumOf(getKostenFremdFix(kParms), getKostenFremdVar(kParms));
    }
    public MsAmount getKostenFremdFix ()
    {
        return getKostenFremdFix(kParms);
    }
    public MsAmount getKostenFremdFix (KostenParameter kParms)
    {
        // Only the Mit/Ohne choice applies; queryTagespreis plays no part for Fremd costs.
        if (kParms.queryMaterialaufschlag)
        return kostenFremdFixMit;
        else
        return kostenFremdFixOhne;
    }
    public MsAmount getKostenFremdFixMit ()
    {
        return kostenFremdFixMit;
    }
    public MsAmount getKostenFremdFixOhne ()
    {
        return kostenFremdFixOhne;
    }
    public MsAmount getKostenFremdVar ()
    {
        return getKostenFremdVar(kParms);
    }
    public MsAmount getKostenFremdVar (KostenParameter kParms)
    {
        if (kParms.queryMaterialaufschlag)
        return kostenFremdVarMit;
        else
        return kostenFremdVarOhne;
    }
    public MsAmount getKostenFremdVarMit ()
    {
        return kostenFremdVarMit;
    }
    public MsAmount getKostenFremdVarOhne ()
    {
        return kostenFremdVarOhne;
    }
    public MsAmount getKostenMaterial ()
    {
        return MsAmount.sumOf(getKostenMaterialFix(), getKostenMaterialVar());
    }
    public MsAmount getKostenMaterial (KostenParameter kParms)
    {
        MsAmount mAmount = new MsAmount();
        mAmount.add(getKostenMaterialFix(kParms));
        mAmount.add(getKostenMaterialVar(kParms));
        return mAmount;
    }
    public MsAmount getKostenMaterialFix ()
    {
        return getKostenMaterialFix(kParms);
    }
    public MsAmount getKostenMaterialFix (KostenParameter kParms)
    {
        // Two flags give four outcomes. Example: queryMaterialaufschlag true and queryTagespreis
        // false return kostenMaterialFixListeMit; both false return kostenMaterialFixListeOhne.
        if (kParms.queryMaterialaufschlag)
        if (kParms.queryTagespreis)
        return kostenMaterialFixTagesMit;
        else
        return kostenMaterialFixListeMit;
        else
        if (kParms.queryTagespreis)
        return kostenMaterialFixTagesOhne;
        else
        return kostenMaterialFixListeOhne;
    }
    public MsAmount getKostenMaterialFixListeMit ()
    {
        return kostenMaterialFixListeMit;
    }
    public MsAmount getKostenMaterialFixListeOhne ()
    {
        return kostenMaterialFixListeOhne;
    }
    public MsAmount getKostenMaterialFixTagesMit ()
    {
        return kostenMaterialFixTagesMit;
    }
    public MsAmount getKostenMaterialFixTagesOhne ()
    {
        return kostenMaterialFixTagesOhne;
    }
    public MsAmount getKostenMaterialVar ()
    {
        return getKostenMaterialVar(kParms);
    }
    public MsAmount getKostenMaterialVar (KostenParameter kParms)
    {
        // Same decision tree as the fix variant, over the four variable fields.
        if (kParms.queryMaterialaufschlag)
        if (kParms.queryTagespreis)
        return kostenMaterialVarTagesMit;
        else
        return kostenMaterialVarListeMit;
        else
        if (kParms.queryTagespreis)
        return kostenMaterialVarTagesOhne;
        else
        return kostenMaterialVarListeOhne;
    }
    public MsAmount getKostenMaterialVarListeMit ()
    {
        return kostenMaterialVarListeMit;
    }
    public MsAmount getKostenMaterialVarListeOhne ()
    {
        return kostenMaterialVarListeOhne;
    }
    public MsAmount getKostenMaterialVarTagesMit ()
    {
        return kostenMaterialVarTagesMit;
    }
    public MsAmount getKostenMaterialVarTagesOhne ()
    {
        return kostenMaterialVarTagesOhne;
    }
    public KostenParameter getKParms ()
    {
        return kParms;
    }
    public String infoString()
    {
        // getKosten reads kParms, so a default KostenParameter is created when none is set; it is
        // stored, so later parameterless getters use that default too.
        if (kParms == null) kParms = new KostenParameter();
        // Without avgItems only the amount is shown, because getBereich would have to go through
        // it.
        if (avgItems == null) {
            return getKosten().infoString();
        } else {
            return getBereich().infoString()+": "+getKosten().infoString();
        }
    }
    public XmlElement kostenAsXml (String bezeichner, MsAmount fix,
    MsAmount variable)
    {
        XmlElement xmlKosten = new XmlElement(bezeichner);
        // Summe is computed fresh from the two inputs, e.g. fix 100 and variable 50 give 150; all
        // three use toStringWithoutCurrencyNotZero.
        xmlKosten.addXmlElement("fix", fix.toStringWithoutCurrencyNotZero());
        xmlKosten.addXmlElement("variable",
        variable.toStringWithoutCurrencyNotZero());
        xmlKosten.addXmlElement("summe", MsAmount.sumOf(fix,
        variable).toStringWithoutCurrencyNotZero());
        return xmlKosten;
    }
    public void setAvgItems (AvgItems x)
    {
        avgItems = x;
    }
    public void setKParms (KostenParameter x)
    {
        kParms = x;
    }
    public void showAvgKosten ()
    {
        // Console output; needs both avgItems and kParms set.
        MsSystem.println("Bereich: "+getBereich().infoString());
        MsSystem.println("Eigenfertigung Fix: "+getKostenFertigungFix(this.kParms)+
        " Var: "+getKostenFertigungVar(this.kParms));
    }
    public void setKosten(
    MsFixedDecimal dEwFix, MsFixedDecimal dEwVar,
    MsFixedDecimal dMaterialFix, MsFixedDecimal dMaterialVar,
    MsFixedDecimal dFremdFix,  MsFixedDecimal dFremdVar)
    {
        // Every given value is written into each variant of its slot, so every KostenParameter
        // resolves to the same amounts. Example: dMaterialFix 200 sets all four material fix
        // fields to 200, and getKostenMaterialFix gives 200 whichever flags are set. New objects
        // are created, so this also fills instances made by the id or bCreate constructors.
        MsCurrency mCurrency = MsCurrency.getCurrency("");
        kostenFertigungFix1 = new MsAmount(dEwFix, mCurrency);
        kostenFertigungFix2 = new MsAmount(dEwFix, mCurrency);
        kostenFertigungVar1 = new MsAmount(dEwVar, mCurrency);
        kostenFertigungVar2 = new MsAmount(dEwVar, mCurrency);
        kostenMaterialFixListeMit = new MsAmount(dMaterialFix, mCurrency);
        kostenMaterialFixListeOhne = new MsAmount(dMaterialFix, mCurrency);
        kostenMaterialFixTagesMit = new MsAmount(dMaterialFix, mCurrency);
        kostenMaterialFixTagesOhne = new MsAmount(dMaterialFix, mCurrency);
        kostenMaterialVarListeMit = new MsAmount(dMaterialVar, mCurrency);
        kostenMaterialVarListeOhne = new MsAmount(dMaterialVar, mCurrency);
        kostenMaterialVarTagesMit = new MsAmount(dMaterialVar, mCurrency);
        kostenMaterialVarTagesOhne = new MsAmount(dMaterialVar, mCurrency);
        kostenFremdFixMit = new MsAmount(dFremdFix, mCurrency);
        kostenFremdFixOhne = new MsAmount(dFremdFix, mCurrency);
        kostenFremdVarMit = new MsAmount(dFremdVar, mCurrency);
        kostenFremdVarOhne = new MsAmount(dFremdVar, mCurrency);
    }

    public AvgKostenItem(int id) {
        super (id);
    }

    public AvgKostenItem(Integer id) {
        super (id);
    }

    public AvgKostenItem(MsObject parent, AvgItems avgItems,
    KostenParameter kParms)
    {
        // avgItems and kParms are stored before this item is handed to calcKosten, so both are
        // already set on the target when calcKosten receives it.
        this(parent);
        this.avgItems = avgItems;
        this.kParms = kParms;
        avgItems.calcKosten(this, kParms);
    }
    public AvgKostenItem(MsObject parent, AvgFremdkostenItem item,
    KostenParameter kostenParms)
    {
        // The chained constructor first fills the Fremd fields from the parameterless getters; the
        // variable ones are then overwritten by the parameter-aware getters.
        this(parent, item);
        kParms = kostenParms;
        // A Menge of 0 on the item is replaced by the Auflage before the variable amounts are
        // read; this changes the passed item itself.
        if (item.getMenge() == 0) item.setMenge(kParms.getAuflage());
        kostenFremdFixMit = item.getKostenFixMit();
        kostenFremdFixOhne = item.getKostenFixOhne();
        kostenFremdVarMit = item.getKostenVarMit(kParms);
        kostenFremdVarOhne = item.getKostenVarOhne(kParms);
    }
    public XmlElement getKostenAsXmlFuerVerkaufGetPreise ()
    {
        // The Auflage and the six values all come from the stored kParms, which therefore has to
        // be set.
        XmlElement xmlKosten = new XmlElement("sollkosten");
        xmlKosten.addXmlElement("auflage", kParms.getAuflage()+"");
        xmlKosten.addXmlElement("EigenFix", getKostenFertigungFix().toString());
        xmlKosten.addXmlElement("EigenVar", getKostenFertigungVar().toString());
        xmlKosten.addXmlElement("MaterialFix", getKostenMaterialFix().toString
        ());
        xmlKosten.addXmlElement("MaterialVar", getKostenMaterialVar().toString
        ());
        xmlKosten.addXmlElement("FremdFix", getKostenFremdFix().toString());
        xmlKosten.addXmlElement("FremdVar", getKostenFremdVar().toString());
        return xmlKosten;
    }

} // class AvgKostenItem
