/*
 * Works out the outside-work costs of one costing step for one quantity, either from the
 * outside-cost item's directly entered fixed and variable costs or from the prices of a
 * per-quantity list of quote entries. The quantity comes from calcMengen or setMenge, and
 * calcMenge or updateMenge then make sure the list holds an entry for it, so price lookups find a
 * matching entry. Each cost getter branches the same way: direct entry reads the outside-cost
 * item, otherwise the list entry for the current quantity is used. The "Mit" variants add the
 * area's surcharge from the calculation parameters, and the KostenParameter variants price
 * variable costs by the run's quantity.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjektGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenBezugsObjekteGenerated;
import beltavia.kalkulation.komponente.generated.FremdkostenItemGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationGenerated;
import beltavia.kalkulation.komponente.generated.KalkulationsParameterGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;

public class AvgFremdkostenItem extends AbstractKalkulationsObject
{
	/**
	 * Quantity all lookups into kostenItems are keyed by; it is zero until calcMenge, calcMengen
	 * or setMenge sets it.
	 */
	protected int menge;
	/**
	 * Holds the last total computed by either getKosten overload, which overwrite it on each call.
	 */
	protected MsAmount kosten = new MsAmount();
	protected FremdkostenItem fremdKostenItem;
	/**
	 * Per-quantity price entries owned by this item, used whenever the outside-cost item is not a
	 * direct entry.
	 */
	protected AvgFremdkostenKostenItems kostenItems;

	public AvgFremdkostenItem(MsObject pParent)
	{
		this();
		setParent(pParent);
	}

	public AvgFremdkostenItem(MsObject pParent, FremdkostenItem pFremdKostenItem)
	{
		this(pParent);
		fremdKostenItem = pFremdKostenItem;
	}

	/**
	 * Gives the item an id and an empty price list; the constructors taking a parent run this
	 * first, so they have both too.
	 */
	public AvgFremdkostenItem()
	{
		createId();
		kostenItems = new AvgFremdkostenKostenItems(this);
	}

	/**
	 * Unlike the no-argument constructor, these three neither create an id nor a price list, so
	 * setKostenItems must supply one before any lookup outside direct entry.
	 */
	public AvgFremdkostenItem(int pInt)
	{
		super(pInt);
	}

	public AvgFremdkostenItem(Integer pInt)
	{
		super(pInt);
	}

	public AvgFremdkostenItem(boolean pFlag)
	{
		super(pFlag);
	}

	public void appendAsXmlForProtokollTo(XmlElement pXmlElement, KostenParameter pParameter)
	{
		// Writes nothing to the log when both the fixed cost and the cost per thousand are zero.
		if (((FremdkostenItemGenerated) getFremdKostenItem()).getFixKosten().isZero()
			&& ((FremdkostenItemGenerated) getFremdKostenItem()).getKostenProTausend().isZero())
			return;
		getFremdKostenItem().appendAsXmlForProtokollTo(pXmlElement, getBereichAsString(), new MsMenge(menge),
			getKosten(pParameter));
	}



	/**
	 * Outside work entered directly or as compact costs is priced as the area's costing counts it
	 * (Fremdkosten.calcFixKosten, calcVarKosten: per 1000 of its step's quantity, else of the run);
	 * other outside work by the price of the request's quote items.
	 */
	public void appendSollDatenAsXmlTo(XmlElement pXmlElement, KostenParameter pParameter)
	{
		MsAmount xPreis;
		if (fremdKostenItem.queryDirektEingabe())
		{
			Fremdkosten xFremdkosten = new Fremdkosten();
			xFremdkosten.add(fremdKostenItem);
			xPreis = MsAmount.sumOf(xFremdkosten.calcFixKosten(), xFremdkosten.calcVarKosten(pParameter));
		} else
			xPreis = kostenItems.getItemFor(new MsMenge(menge)).getPreis();
		getFremdKostenItem().appendSollDatenAsXmlTo(
			pXmlElement,
			getFremdKostenItem().createObjectId(),
			xPreis);
	}

	public AvgKostenItem calcAlleKosten()
	{
		return new AvgKostenItem(this, this);
	}

	public AvgKostenItem calcAlleKosten(AbstractBereichObject bereichObject)
	{
		return new AvgKostenItem(this, this);
	}

	public AvgKostenItem calcAlleKosten(KostenParameter kostenParameter)
	{
		// Unlike the two overloads above, which pass this item twice, this one passes the owning
		// AvgItem as the first argument.
		return new AvgKostenItem(getAvgItem(), this);
	}

	public MsAmount calcAufschlag(MsAmount pAmount)
	{
		return MsAmount.addProzent(pAmount, getAufschlag());
	}

	/**
	 * Direct entry returns the entered fixed cost without surcharge, whatever the parameter says;
	 * otherwise the parameter chooses the surcharged or plain fixed part of the list entry.
	 */
	public MsAmount calcFixKosten(KostenParameter pParameter)
	{
		if (fremdKostenItem.queryDirektEingabe())
			return ((FremdkostenItemGenerated) fremdKostenItem).getFixKosten();
		if (pParameter.isQueryMaterialaufschlag())
			return getKostenFixMit();
		return getKostenFixOhne();
	}

	/**
	 * Stores the quantity and adds a list entry for it if there is none yet; pMengeTonne is not
	 * used.
	 */
	public void calcMenge(int pMenge, int pMengeTonne)
	{
		menge = pMenge;
		kostenItems.createItemFor(new MsMenge(menge));
	}

	public void calcMengen(int pMengeTonne, AvgListe pAvgListe)
	{
		//damit werden die Mengen je Fremdkostenkomponente gefüllt
		if (fremdKostenItem == null)
			return;
		// With no reference objects there is nothing to take a quantity from, so menge keeps its
		// value.
		if (((FremdkostenItemGenerated) fremdKostenItem).getAvgObjects().isEmpty())
			return;
		// Only the first reference object counts: its AvgItem is searched in the list, and that
		// item's outgoing quantity becomes menge.
		AvgItem xAvgItem =
			pAvgListe.getAvgItems().searchAusführen(
				((FremdkostenBezugsObjektGenerated) ((FremdkostenBezugsObjekteGenerated) ((FremdkostenItemGenerated) fremdKostenItem)
					.getAvgObjects()).first())
					.getBezugsObjekt());
		// If the reference object has no AvgItem in the list, menge stays unchanged; no list entry
		// is created here, so calcMenge or updateMenge must follow.
		if (xAvgItem != null)
			setMenge(xAvgItem.getAusgehendeMenge());
	}

	public MsAmount calcVarKosten(KostenParameter pKostenParameter)
	{
		// Direct entry prices the variable part by the run quantity from the parameter, not by
		// menge.
		if (fremdKostenItem.queryDirektEingabe())
			return fremdKostenItem.calcFremdkostenVar(pKostenParameter.getAuflage());
		if (pKostenParameter.isQueryMaterialaufschlag())
		{
			return getKostenVarMit();
		} else
		{
			return getKostenVarOhne();
		}
	}

	public void createKostenItem(int pMenge)
	{
		getKostenItems().createItemFor(new MsMenge(pMenge));
	}

	/**
	 * Looks the surcharge up by the owning AvgItem's area in the parameters of the current
	 * calculation instance, so the parent must be an AvgItem.
	 */
	public MsFixedDecimal getAufschlag()
	{
		return ((KalkulationsParameterGenerated) ((KalkulationGenerated) Kalkulation.getInstance()).getParameter())
			.getFremdkostenAufschläge().getAufschlag(
			getAvgItem().getBereich());
	}

	public AvgItem getAvgItem()
	{
		return (AvgItem) parent();
	}

	public String getBereichAsString()
	{
		return getFremdKostenItem().getBereichAsString();
	}

	public Fremdkosten getFremdKosten()
	{
		return fremdKostenItem.getFremdkosten();
	}

	public FremdkostenItem getFremdKostenItem()
	{
		return fremdKostenItem;
	}

	public MsAmount getKosten()
	{
		// The null check makes a missing outside-cost item fall through to the price list; a
		// quantity with no entry there yields a new, empty amount.
		if ((fremdKostenItem != null) && fremdKostenItem.queryDirektEingabe())
			kosten = fremdKostenItem.calcFremdkosten(menge);
		else
			kosten = kostenItems.getPreisFor(new MsMenge(menge));
		return kosten;
	}

	public MsAmount getKosten(KostenParameter pKostenParameter)
	{
		// Adds fixed and variable parts with or without surcharge; the variable part uses the run
		// quantity for direct entry.
		if (pKostenParameter.isQueryMaterialaufschlag())
			kosten = MsAmount.sumOf(getKostenFixMit(), getKostenVarMit(pKostenParameter));
		else
			kosten = MsAmount.sumOf(getKostenFixOhne(), getKostenVarOhne(pKostenParameter));
		return kosten;
	}

	public MsAmount getKostenFixMit()
	{
		if (fremdKostenItem.queryDirektEingabe())
			return calcAufschlag(((FremdkostenItemGenerated) fremdKostenItem).getFixKosten());
		// getItemFor returns the first entry when none matches menge, so the surcharge is then
		// applied to another quantity's fixed price.
		return calcAufschlag(kostenItems.getItemFor(new MsMenge(menge)).getFix());
	}

	public MsAmount getKostenFixOhne()
	{
		if (fremdKostenItem.queryDirektEingabe())
			return ((FremdkostenItemGenerated) fremdKostenItem).getFixKosten();
		return kostenItems.getItemFor(new MsMenge(menge)).getFix();
	}

	public AvgFremdkostenKostenItems getKostenItems()
	{
		return kostenItems;
	}

	public MsAmount getKostenVarMit()
	{
		// When the owning AvgItem reports isQueryFix, the variable cost is a new, empty amount,
		// before direct entry is even checked.
		if (getAvgItem().isQueryFix())
			return new MsAmount();
		if (fremdKostenItem.queryDirektEingabe())
			return calcAufschlag(fremdKostenItem.calcFremdkostenVar(menge));
		return calcAufschlag(kostenItems.getItemFor(new MsMenge(menge)).getVar());
	}

	/**
	 * Unlike the no-argument variant, this one does not check isQueryFix.
	 */
	public MsAmount getKostenVarMit(KostenParameter pParameter)
	{
		if (fremdKostenItem.queryDirektEingabe())
			return calcAufschlag(fremdKostenItem.calcFremdkostenVar(pParameter.getAuflage()));
		return calcAufschlag(kostenItems.getItemFor(new MsMenge(menge)).getVar());
	}

	public MsAmount getKostenVarOhne()
	{
		if (getAvgItem().isQueryFix())
			return new MsAmount();
		if (fremdKostenItem.queryDirektEingabe())
			return fremdKostenItem.calcFremdkostenVar(menge);
		return kostenItems.getItemFor(new MsMenge(menge)).getVar();
	}

	public MsAmount getKostenVarOhne(KostenParameter pParameter)
	{
		if (fremdKostenItem.queryDirektEingabe())
			return fremdKostenItem.calcFremdkostenVar(pParameter.getAuflage());
		return kostenItems.getItemFor(new MsMenge(menge)).getVar();
	}

	public int getMenge()
	{
		return menge;
	}

	/**
	 * True only when the first reference object equals the given area object; false when there are
	 * no reference objects.
	 */
	public boolean queryFirstObject(AbstractBereichObject pBereichObject)
	{
		if (((FremdkostenItemGenerated) fremdKostenItem).getAvgObjects().isEmpty())
			return false;
		return ((FremdkostenBezugsObjektGenerated) ((FremdkostenBezugsObjekteGenerated) ((FremdkostenItemGenerated) fremdKostenItem)
			.getAvgObjects()).get(0))
			.getBezugsObjekt()
			.equals(
			pBereichObject);
	}

	public void setFremdKostenItem(FremdkostenItem pFremdkostenItem)
	{
		fremdKostenItem = pFremdkostenItem;
	}

	public void setKostenItems(AvgFremdkostenKostenItems pKostenItems)
	{
		kostenItems = pKostenItems;
	}

	public void setMenge(int pMenge)
	{
		menge = pMenge;
	}

	/**
	 * Re-creates the list entry for the current menge if it was missing; pMengeTonne is not used.
	 */
	public void updateMenge(int pMengeTonne)
	{
		kostenItems.createItemFor(new MsMenge(menge));
	}
}
