/*
 * Holds a purchasing line's quantity, total price and price per price unit, and supplies the
 * arithmetic around them. Static helpers compute a total as amount × quantity ÷ the price unit's
 * divisor, and also compute discounts, discount percentages and net-minus-discount sums. Instance
 * methods add VAT at a rate looked up through Einkauf. The two getMengeAnzahl variants convert a
 * quantity into the price's unit using material data from a price list or a delivery-information
 * entry, and feed the matching getGesamtPreis. importData reads the price fields from XML and
 * folds a given discount percent into the stored price.
 */
package beltavia.einkauf.komponente;

import beltavia.einkauf.komponente.generated.EinkLieferinformationGenerated;
import beltavia.einkauf.komponente.generated.EinkPreisMengeGenerated;
import beltavia.system.ImportedData;
import beltavia.system.MsAmount;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.MsPreis;
import beltavia.system.MsPreisEinheit;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerArt;

public class EinkPreisMenge extends EinkPreisMengeGenerated
{
    public EinkPreisMenge()
    {
        super();
    }
    public EinkPreisMenge(Integer anId)
    {
        super(anId);
    }
    public EinkPreisMenge(MsObject aParent)
    {
        super(aParent);
        ((MsKomponentenObject)Einkauf.getEinkauf()).getDatabase().addObject(this);
    }
    public static void main(String args[])
    {
        MsObject aObject;
        aObject = new EinkPreisMenge();
        System.out.println("Dummy: "+aObject.toString());
    }
    public String infoString() {
        return super.infoString();
    }
    public MsAmount getUStBetrag(UmsatzsteuerArt u) {
        return getUStBetrag(getUStProzent(u));
    }
    void newMethod()
    {
        
    }
    /**
     * Produces "quantity|amount|unit short name" from the quantity and the price per unit.
     */
    public String tableName() {
        return new StringBuffer(String.valueOf(getMenge().mengeString()))
			.append("|")
			.append(getPreisProEinheit().amountString())
			.append("|")
			.append(getPreisProEinheit().getEinheit().getShortName())
			.toString();
    }
	/**
	 * Gives the rounded total for quantity and price minus the discount amount.
	 */
	public static MsAmount getSumme(	MsMenge aMenge, 
									    MsPreis aPreis,
									    MsAmount aRabatt)
	{
	    return MsAmount.diffOf(
	        getGesamtPreis(aMenge, aPreis),
	        aRabatt);
	}
	/**
	 * Net plus rounded VAT, so 100.00 at 19 gives 119.00.
	 */
	public MsAmount getBruttoPreis(MsFixedDecimal aUStProzent) {
		return MsAmount.sumOf(getPreis(), getUStBetrag(aUStProzent)); 
	}
	public MsAmount getUStBetrag(MsFixedDecimal aUStProzent) {
		return MsAmount.calcProzent(getPreis(), aUStProzent).round();
	}
	public MsFixedDecimal getUStProzent(UmsatzsteuerArt aUStArt)
	{
		return Einkauf.getEinkauf().getUStProzent(aUStArt);
	}
	
	public MsAmount getPreisProEinheit(PreisEinheit aEinheit)
	{
		if (getPreisProEinheit().getEinheit().equals(
				MsPreisEinheit.getEinheit(
						aEinheit.getObjectId()
					)
			))
			return getPreisProEinheit().getAmount();
		else {
			
		  // The units differ, so the amount is rescaled from this price's unit divisor to the
		  // divisor of aEinheit.
		  return getPreisProEinheit().getAmount().calc(
		  		aEinheit.getDivisor().get(),
				getPreisProEinheit().getEinheit().getDivisor()
				);
		}
	}
	public static MsAmount getGesamtPreis(MsMenge menge, MsPreis anEinzelPreis)
	{
		return getGesamtPreis(menge.getAnzahl(), anEinzelPreis);
	}
	public static MsAmount getRabattBetrag(MsAmount anAmount, MsFixedDecimal anRabattProzent)
	{
		return MsAmount.calcProzent(anAmount, anRabattProzent).round();
	}
	/**
	 * A zero base returns a default MsFixedDecimal and avoids dividing by zero. Otherwise computes
	 * discount × 100 ÷ base, rounded to two places, so 15.00 of 200.00 gives 7.50.
	 */
	public static MsFixedDecimal getRabattProzent(	MsAmount anBetrag, 
                                                    MsAmount anRabattBetrag)
	{
		if (anBetrag.getBetrag().isZero()) 
			return new MsFixedDecimal();
		return 
			MsAmount.mulDiv(
	          anRabattBetrag, 
	          new MsFixedDecimal(100), 
	          anBetrag.getBetrag()).getBetrag().round(2);
	}
	
	public static MsAmount getSumme(MsAmount anBetrag, MsAmount anRabattBetrag)
	{
	    return MsAmount.diffOf(anBetrag, anRabattBetrag);
	}
	/**
	 * Amount × quantity ÷ the price unit's divisor, rounded. For example, 50.00 with divisor 1000
	 * and quantity 2500 gives 125.00.
	 */
	public static MsAmount getGesamtPreis(MsFixedDecimal anzahl, MsPreis anEinzelPreis)
	{
		return 
			MsAmount.mulDiv(
		  		anEinzelPreis.getAmount(),
				anzahl, 
				new MsFixedDecimal(anEinzelPreis.getEinheit().getDivisor())).round();
	}
	public static MsAmount getGesamtPreis(
	    MsMenge aMenge, MsPreis anListenPreis, EinkLieferinformation aLieferInfo, boolean isFreiMaterial) 
	{
		// Free material is charged the list price amount as it stands, whatever the quantity.
		if (isFreiMaterial) 
			return anListenPreis.getAmount();
		else 
			return getGesamtPreis(aMenge, anListenPreis, aLieferInfo);
	}
	public void importData(ImportedData parent, XmlElement anXmlElement) 
        {
		super.importData(parent, anXmlElement);
		getPreisProEinheit().setAmount(
			anXmlElement.queryGetAmount("preisProEinheit"));
		// With no per-unit price in the XML, the total price is used instead.
		if (getPreisProEinheit().getBetrag().isZero()) {
			getPreisProEinheit().setAmount(getPreis());
		}
		getPreisProEinheit().setEinheit(
			MsPreisEinheit.getEinheit(
				anXmlElement.queryGetString("preisEinheit").get()));
		MsFixedDecimal rProzent =							
			anXmlElement.queryGetFixedDecimal("rabattProzent");
		// Lowers the total by the rounded discount, so 200.00 at 5 gives 190.00. The per-unit
		// price is then recomputed as price × divisor ÷ quantity, giving 190.00 × 100 ÷ 1000 =
		// 19.00. That step is skipped for zero quantity, which would be a division by zero.
		if (rProzent.isNotZero()) {
		    MsAmount rBetrag = getRabattBetrag(getPreis(), rProzent);
		    setPreis(getSumme(getPreis(), rBetrag));
		    if (getMenge().isNotZero()) {
				MsAmount preisProPreisEinheit =
					MsAmount.mulDiv(
						getPreis(), 
						new MsFixedDecimal(
							getPreisProEinheit().getEinheit().getDivisor()), 
						getMenge().getAnzahl()
						).round();
				getPreisProEinheit().setAmount(preisProPreisEinheit);
		    }
		}
	}
	public static MsAmount getGesamtPreis(
		MsMenge aMenge, 
		MsPreis anListenPreis, 
		EinkPreisliste aPreisliste) 
	{
	
		return 
			getGesamtPreis(
				getMengeAnzahl(aMenge, anListenPreis.getEinheit(), aPreisliste),
				anListenPreis);
	}
	// converts the quantity into the unit the price refers to
	public static MsFixedDecimal getMengeAnzahl(
		MsMenge aMenge, 
		MsPreisEinheit anPreisEinheit, 
		EinkPreisliste aPreisliste) 
	{
		// A default price list has no material data, so the quantity is returned unconverted.
		if (aPreisliste.isDefaultObject()) 
			return aMenge.getAnzahl();
				
		// mulDiv changes the value in place below, so the work is done on copy() rather than on
		// aMenge's own value.
		MsFixedDecimal anzahl = aMenge.getAnzahl().copy();
		String mengeEinheit = aMenge.getEinheit().getName().get();
		String preisEinheit = anPreisEinheit.getName();

		// When the price unit ends with the quantity unit, as "1000 Bogen" does with "Bogen", no
		// conversion happens; the divisor in getGesamtPreis covers the scale.
		if (!preisEinheit.endsWith(mengeEinheit)) {


			AbstractMaterial mat = aPreisliste.getMaterial();

			if (mengeEinheit.equals("Bogen")
				&& (preisEinheit.equals("100 kg") || preisEinheit.equals("kg"))) 
			{
				// Sheets to weight: quantity × area ÷ 1,000,000 × grammage ÷ 1000. So 1000 sheets
				// with area 700,000 at 80 gives 700, then 56.
				anzahl.mulDiv(
					((BogenpapierMaterial) mat).getFormat().calcFläche(),
					1000000);
				anzahl.mulDiv(((BogenpapierMaterial) mat).getGrammgewicht().get(), 1000);

			}
			// The inverse of sheets to weight, so 56 kg at 80 with area 700,000 gives 700, then
			// 1000. It is left unconverted when the grammage or format is zero.
			if (mengeEinheit.equals("kg") && (preisEinheit.equals("1000 Bogen"))) 
			{
				int g = ((BogenpapierMaterial) mat).getGrammgewicht().get();
				MsFormat f = ((BogenpapierMaterial) mat).getFormat();
				if (g > 0 && f.isNotZero())
				{
					anzahl.mulDiv(1000, g);
					anzahl.mulDiv(1000000, f.calcFläche());
				}
			}
			// Weight to area: quantity × 1000 ÷ grammage, so 8 kg at 80 gives 100.
			if (mengeEinheit.equals("kg") && preisEinheit.equals("qm")) {
				anzahl.mulDiv(1000, ((RollenpapierMaterial) mat).getGrammgewicht().get());
			}
			if (mengeEinheit.equals("Blatt cm x cm") && preisEinheit.equals("qm"))
				{
					MsFormat f = ((FilmDruckplatteMaterial) mat).getFormat();
					
					anzahl.setDigits(1);
					anzahl.mulDiv(
						f.getWidth() * f.getHeight(),
						1000000);

				}
			// Metres of roll to area: quantity × width ÷ 1000, so 50 at width 1200 gives 60.
			if ((mengeEinheit.equals("Meter") && 
					(aPreisliste.getListenPreise().getMengenEinheit().getName().equals("Rolle cm x m") &&
				 		preisEinheit.equals("qm"))
				 )
			) {
				anzahl.mulDiv(((FilmDruckplatteMaterial) mat).getFormat().getWidth(), 1000);				
			}
			// Area to metres: quantity × 1000 ÷ width, so 60 at width 1200 gives 50. It is skipped
			// for zero width.
			if (mengeEinheit.equals("qm") && preisEinheit.equals("Meter")) {
				MsFormat f = ((FilmDruckplatteMaterial) mat).getFormat();
				if (f.getWidth() != 0)
					anzahl.mulDiv(
						1000,
						f.getWidth());			
			}

		}
		return anzahl;		
	}
	
	
	public static MsAmount getGesamtPreis(MsMenge aMenge, MsPreis anListenPreis, EinkLieferinformation aLieferInfoEntry) {
	
		return 
			getGesamtPreis(getMengeAnzahl(aMenge, anListenPreis.getEinheit(), aLieferInfoEntry),
				anListenPreis);
	}
	// converts the quantity into the unit the price refers to
	public static MsFixedDecimal getMengeAnzahl(
		MsMenge aMenge, 
		MsPreisEinheit anPreisEinheit, 
		EinkLieferinformation aLieferInfoEntry) 
	{
		// Same conversions as the price-list variant, plus roll-length and pack-content
		// conversions taken from the delivery entry.
		if (aLieferInfoEntry.isDefaultObject()) 
			return aMenge.getAnzahl();
		MsFixedDecimal anzahl = aMenge.getAnzahl().copy();
		String mengeEinheit = aMenge.getEinheit().getName().get();
		String preisEinheit = anPreisEinheit.getName();
		if (!preisEinheit.endsWith(mengeEinheit)) {

			AbstractMaterial mat = aLieferInfoEntry.getMaterial();

			if (mengeEinheit.equals("Bogen")
				&& (preisEinheit.equals("100 kg")
					|| preisEinheit.equals("kg"))) {
				anzahl.mulDiv(
					((BogenpapierMaterial) mat).getFormat().calcFläche(),
					1000000);
				anzahl.mulDiv(
					((BogenpapierMaterial) mat)
						.getGrammgewicht()
						.get(),
					1000);

			}
			if (mengeEinheit.equals("kg")
				&& (preisEinheit.equals("1000 Bogen"))) {
					int g = ((BogenpapierMaterial) mat).getGrammgewicht().get();
					MsFormat f = ((BogenpapierMaterial) mat).getFormat();
					if (g > 0 && f.isNotZero())
					{
						anzahl.mulDiv(1000, g);
						anzahl.mulDiv(1000000, f.calcFläche());
					}
			}
			if (mengeEinheit.equals("kg") && preisEinheit.equals("qm")) {
				anzahl.mulDiv(
					1000,
					((RollenpapierMaterial) mat)
						.getGrammgewicht()
						.get());
			}
			if (mengeEinheit.equals("Blatt cm x cm")
				&& preisEinheit.equals("qm")) {
				MsFormat f = ((FilmDruckplatteMaterial) mat).getFormat();
				anzahl.setDigits(1);
				anzahl.mulDiv(
					f.getWidth() * f.getHeight(),
					1000000);
					
			}
			if (mengeEinheit.equals("Meter")
				&& (aLieferInfoEntry
					.getListenPreise()
					.getMengenEinheit()
					.getName()
					.equals("Rolle cm x m"))) {
				if (preisEinheit.equals("St\u00FCck")
					|| preisEinheit.equals("Packung")) {
					MsFixedDecimal l =
						((EinkLieferinformationGenerated) aLieferInfoEntry).getRollenlänge();						
					if (l.isNotZero()) {
						anzahl.mulDiv(100L, l.longValueAbsolute(2));
					}
				}
				if (preisEinheit.equals("qm"))
					anzahl.mulDiv(
						((FilmDruckplatteMaterial) mat)
							.getFormat()
							.getWidth(),
						1000);				
			}

			// For example, length 50.00 and width 1200 give 6,000,000, so 2 rolls make 120.
			if (mengeEinheit.equals("Rolle cm x m") && preisEinheit.equals("qm")) {
				MsFormat f = ((FilmDruckplatteMaterial) mat).getFormat();
				// Roll length times width, scaled by 100 through two decimals, over 100,000
				// gives m² per roll.
				long multiplikator =
					MsFixedDecimal.mul(
						((EinkLieferinformationGenerated) aLieferInfoEntry).getRollenlänge(),
						f.getWidth()
					).longValueAbsolute(2);
				anzahl.mulDiv(multiplikator, 100000L);
			}
			// Rolls to metres: multiplies by the roll length, so 2 rolls of 50.00 give 100.
			if (mengeEinheit.equals("Rolle cm x m") && preisEinheit.equals("Meter")) {
				MsFixedDecimal l = ((EinkLieferinformationGenerated) aLieferInfoEntry).getRollenlänge();
				if (l.isNotZero())
					anzahl.mulDiv(l.longValueAbsolute(2), 100L);
			}
			if (mengeEinheit.equals("qm") && preisEinheit.equals("Meter")) {
				MsFormat f = ((FilmDruckplatteMaterial) mat).getFormat();
				if (f.getWidth() != 0)
					anzahl.mulDiv(
						1000,
						f.getWidth());			
			}
			// This applies to any quantity unit that reaches here and divides by the pack
			// contents, so 3 rolls with contents 3.00 give 1 pack.
			if (preisEinheit.equals("Packung")){
				MsFixedDecimal l = ((EinkLieferinformationGenerated) aLieferInfoEntry).getPackungsinhalt();
				if (l.isNotZero())
					anzahl.mulDiv(100L, l.longValueAbsolute(2));
			}

		}
		return anzahl;		
	}
}
