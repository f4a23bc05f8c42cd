/*
 * A list of invoice positions that totals prices, credit-note amounts and quantities, looks up
 * related credit notes and order positions, and creates new invoice positions linked to the
 * position they bill. Each total starts from an empty MsAmount or MsMenge and adds one value per
 * position in list order. newItem(TwPosition) registers the new position as a follow-up of its
 * source and copies the tax, revenue and description data.
 */
package beltavia.verkauf.komponente;

import java.util.Iterator;
import java.util.TreeSet;

import beltavia.system.MsAmount;
import beltavia.system.MsCollection;
import beltavia.system.MsCurrency;
import beltavia.system.MsMenge;
import beltavia.system.MsObject;
import beltavia.system.xmlmessages.XmlElement;
import beltavia.teamwork.komponente.UmsatzsteuerSatz;
import beltavia.verkauf.komponente.generated.VerkRechnungsPositionenGenerated;

public class VerkRechnungsPositionen extends VerkRechnungsPositionenGenerated {

    public VerkRechnungsPositionen() {
        super();
    }

    public VerkRechnungsPositionen(Integer key) {
        super(key);
    }

    public VerkRechnungsPositionen(MsObject parent) {
        super(parent);
    
    }


  public void appendAsXmlTo(XmlElement xml, PreisEinheit kommentar, String freierKommentar){
   
  
  }

  /**
   * Ermittelt alle Gutschriften, die diese Rechnungspositionen mindestens
   * einmal haben
   */
  public MsCollection getGutschriften(){
     MsCollection col =  new MsCollection();
     // The TreeSet keeps each credit note once, even when several positions share it, and its
     // iteration order sets the result order; without a comparator, VerkGutschrift must be
     // comparable.
     TreeSet treeset = new TreeSet<VerkGutschrift>();
     for (int i = 0; i < size(); i++){
        VerkGutschriften ggs = this.get(i).getFolgePositionen().getGutschriften();
        for (int j = 0; j < ggs.size(); j++){
           treeset.add(ggs.get(j));
        }
     }
     Iterator it = treeset.iterator();
     while(it.hasNext()){
        col.add((VerkGutschrift)it.next());
     }
     return col;
  }

  /**
   * Each credit note found is added to the result as it is met, following the position order.
   */
  public VerkGutschriften getGutschriftenAsGutschriften(){
     MsCollection col =  new MsCollection();
     TreeSet treeset = new TreeSet<VerkGutschrift>();
     VerkGutschriften result=new VerkGutschriften();
     for (int i = 0; i < size(); i++){
        VerkGutschriften ggs = this.get(i).getFolgePositionen().getGutschriften();
        for (int j = 0; j < ggs.size(); j++){
           treeset.add(ggs.get(j));
           result.add(ggs.get(j));
        }
     }

     return result;
  }
  
  public MsAmount getGutschriftsNettoSumme(){
    MsAmount sum = new MsAmount();
    for (int i = 0; i < size(); i++){
       sum.add(get(i).getGutschriftsNettoSumme()); 
    }
    return sum;
  }

  public VerkRechnung getRechnung(){
     return first().getRechnung();
  }

  /**
   * Summe aller Beträge der Rechnungspositionen
   */
  public MsAmount getSumme(){
     MsAmount sum=new MsAmount();
     for (int i=0;i<size();i++){
       sum.add(this.get(i).getPreis());       
     }
     return sum;
  }

  /**
   * Summe aller Beträge der RechnungsPositionen des angegebenen 
   * Umsatzsteuer-Typs
   */
  public MsAmount getSumme(UmsatzsteuerSatz einsatz){
     MsAmount sum=new MsAmount();
     for (int i=0;i<size();i++){
   if (this.get(i).getUmsatzsteuer().equals(einsatz.getArt())){
     sum.add(get(i).getSumme());     
   }
     }
     return sum;
  }

  /**
   * Builds the full total only to read its currency.
   */
  public MsCurrency getWährung(){
    return getSumme().getWährung();
  }

  public MsAmount getZahlBetrag(){
    return new MsAmount();   
  }
  
  public String getZahlungsziel()  {
    return getRechnung().getZahlungsziel().toString();
  }

  public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject dummy = new VerkRechnungsPositionen();
    System.out.println("Dummy: " + dummy.toString());
  }

  public VerkRechnungsPosition newItem() {
    VerkRechnungsPosition position = new VerkRechnungsPosition(this.parent());
    this.add(position);
    return position;
  }

  /**
   * The new position joins this list first, then it is registered among the source's follow-up
   * positions, and then the source's frame refreshes its selection status.
   */
  public VerkRechnungsPosition newItem(TwPosition p){
    VerkRechnungsPosition rp=newItem();
    p.getFolgePositionen().newItem(rp);
    p.getFrame().updateSelectionStatus();

    // Verknüpfung mit Auftrags-/Ausgangs-Position
    rp.setAusgangsPosition(p);

    // For an order position the values come from the source itself; otherwise they come from its
    // order position, and the casts require that position to be a TwPreisPosition and a
    // VerkAbstractPosition.
    if (p.isAuftragsPosition()){
       rp.setBezeichnung(p.getBezeichnung());
       rp.setUmsatzsteuer(p.getUmsatzsteuer());
       rp.setErlösBereich(((VerkAbstractAuftragsPosition)p).getErlösBereich());
       rp.setErlösGruppe(((VerkAbstractAuftragsPosition)p).getErlösGruppe());
       rp.getPreisMenge().setPosition(p);
       // Beschreibung
       rp.getBeschreibung().fillWith(rp);
    } else {
      // Werte aus der Auftragsposition übernehmen
      rp.setUmsatzsteuer(((TwPreisPosition)p.getAuftragsPosition()).getUmsatzsteuer());
      rp.setErlösBereich(((VerkAbstractPosition)p.getAuftragsPosition()).getErlösBereich());
      rp.setErlösGruppe(((VerkAbstractPosition)p.getAuftragsPosition()).getErlösGruppe());
      rp.setBezeichnung(p.getAuftragsPosition().getBezeichnung());
      rp.getPreisMenge().setPosition(p);
      // Beschreibung
      rp.getBeschreibung().fillWith(rp);
    }

    return rp;
  }

  void newMethod(){
  }

  /**
   * The first position in list order whose invoice is open is returned, or null if there is none.
   */
  public VerkRechnungsPosition firstOffen(){
     for (int i = 0; i < size(); i++){
        if (this.get(i).getRechnung().isOffen()){
           return this.get(i);
        }
     }
     return null; 
  }
  
  /**
   * Adds the brutto totals of each position's follow-up positions, whereas the netto variant asks
   * each position directly.
   */
  public MsAmount getGutschriftsBruttoSumme(){
    MsAmount  sum=new MsAmount();
    for (int i=0;i<size();i++){
       sum.add(get(i).getFolgePositionen().getBruttoSumme()); 
    }
    return sum;
  }
  
  public boolean hasGutschrift(){
    for (int i=0;i<size();i++){
        if (get(i).hasGutschrift()){
          return true;
        }
    }
    return false;
  }

  /**
   * Auftragspositionen aller nicht pauschalen Rechnungspositionen
   */
  public VerkAuftragsUndHandelsauftragsPositionen getAuftragsPositionenOld(){
    VerkAuftragsUndHandelsauftragsPositionen auftragsPositionen=new VerkAuftragsUndHandelsauftragsPositionen();
    for (int i = 0; i < size(); i++){
       // Every entry must be a TwFakturaPosition for this cast; only non-flat-rate positions
       // contribute their order position.
       TwFakturaPosition fpos=(TwFakturaPosition)this.get(i);
       if (!fpos.isPauschal()){
          auftragsPositionen.add(this.get(i).getAuftragsPosition());
       }
    }
    return auftragsPositionen;
  }

  public MsMenge getMenge(){
      MsMenge menge=new MsMenge();
      for(int i=0;i<size();i++){
          menge.add(get(i).getMenge());
      }
      return menge;
  }
  
  /**
   * Returns a 1-based index or 0 when the position is absent; for example, the third entry gives
   * 3.
   */
  public int getPosition(VerkRechnungsPosition pos){
    for (int i=0;i<size();i++){
     if (this.get(i).equals(pos)) return i+1;
    }
    return 0;
  }
  
}
