/*
 * Holds one order proposal: a warehouse part, a provision date, a quantity, two flags and a
 * subject text. The full constructor takes over the quantity in the unit of the part's category.
 * appendAsXmlTo writes these fields as a child of a Bestellvorschlaege element, adding verkId only
 * when the part's category reports isKategorieArtikel or isKategorieFertigprodukte.
 */
package beltavia.lager.komponente;

import beltavia.lager.komponente.generated.LagerTeilGenerated;
import beltavia.system.MsDate;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;

public class Bestellvorschlag extends MsObject {

  protected LagerTeil lagerTeil;
  protected MsDate datum;
  protected MsMenge menge;
  protected boolean isChargenrein;
  protected boolean isAuftragsBezogen;
  /**
   * Free text that is written as the betrifft element; the shorter full constructor sets it to an
   * empty string.
   */
  protected String betrifft;

  public Bestellvorschlag() {
  	super();
  	};

  public Bestellvorschlag(int persistent) {
		super(persistent);
		};

	public Bestellvorschlag(Integer id) {
		super(id);
		};

	public Bestellvorschlag(MsObject parent) {
		super(parent);
		};

	public Bestellvorschlag(MsObject parent, MsMenge bestellMenge,
	                             LagerTeil lagerTeil,MsDate datum) {
   // The defaults are chargenrein false, auftragsbezogen false and an empty subject.
   this(parent,bestellMenge,lagerTeil,datum,false,false,"");
	}

	public Bestellvorschlag(MsObject parent, MsMenge bestellMenge,
													LagerTeil lagerTeil,MsDate datum,
                          boolean isChargenrein,boolean isAuftragsBezogen,String betrifft) {
		// The lagerTeil argument is read before setLagerTeil runs, so it must not be null. Only
		// the count of bestellMenge is kept: for example, 5 in any unit becomes 5 in the category
		// unit.
		super(parent);
		// the quantity is taken over in the unit of the part's category
		menge = new MsMenge(bestellMenge.getAnzahl(),lagerTeil.getEinheitVonKategorieAsString());
		setLagerTeil(lagerTeil);
		setDatum(datum);
		this.isChargenrein = isChargenrein;
		this.isAuftragsBezogen = isAuftragsBezogen;
		this.betrifft = betrifft;
	    };
	

	/**
	 * The cast to LagerTeilGenerated is needed to reach getName.
	 */
	public String infoString() {
		return super.infoString()+"LagerTeil:"+((LagerTeilGenerated)getLagerTeil()).getName()+" Menge: "+getMenge().toString();
		}

	public void setLagerTeil(LagerTeil value) {
		lagerTeil = value;
		};

	public void setMenge(MsMenge item) {
		menge = item;
		};

	public LagerTeil getLagerTeil() {
		return lagerTeil;
		};

	public MsMenge getMenge() {
		return menge;};

	public MsDate getDatum() {return datum;};

	public void setDatum(MsDate datum) {this.datum=datum;};

	/**
	 * The child element is attached to the parent element before its fields are added. datum and
	 * menge must be set, which the constructors taking a quantity ensure; the two flags are
	 * written as the text true or false.
	 */
	public void appendAsXmlTo(beltavia.system.xmlmessages.XmlElement bestellvorschlaege){
      beltavia.system.xmlmessages.XmlElement bestellvorschlagAsXml = new beltavia.system.xmlmessages.XmlElement("Bestellvorschlag");      
      bestellvorschlaege.addXmlElement(bestellvorschlagAsXml);
      bestellvorschlagAsXml.addXmlElement("materialkategorie",getLagerTeil().getKategorie().asObjectIdString());
      bestellvorschlagAsXml.addXmlElement("lagerteil",getLagerTeil().asObjectIdString());
      bestellvorschlagAsXml.addXmlElement("bezeichnung",((LagerTeilGenerated)getLagerTeil()).getName().get());
      bestellvorschlagAsXml.addXmlElement("bereitstellungsdatum",datum.toString());
      bestellvorschlagAsXml.addXmlElement("menge",menge.toString());
      if ( getLagerTeil().getKategorie().isKategorieArtikel() || getLagerTeil().getKategorie().isKategorieFertigprodukte()){
      	bestellvorschlagAsXml.addXmlElement("verkId",((LagerTeilGenerated)getLagerTeil()).getMaterialItem().toString());      
      }
      bestellvorschlagAsXml.addXmlElement("chargenrein",""+isChargenrein);
      bestellvorschlagAsXml.addXmlElement("auftragsbezogen",""+isAuftragsBezogen);
      bestellvorschlagAsXml.addXmlElement("betrifft",betrifft);  
	};
}
