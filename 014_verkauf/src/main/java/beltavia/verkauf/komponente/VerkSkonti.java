package beltavia.verkauf.komponente;

import beltavia.system.MsDate;
import beltavia.system.MsFixedDecimal;
import beltavia.system.MsFound;
import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkSkontiGenerated;

public class VerkSkonti extends VerkSkontiGenerated {
 
  /**
  * Definiert für Objekte, die keine Skonto-Liste haben
  * das Default-Skonto
  */
  protected static VerkSkonto DEFAULT_SKONTO=new VerkSkonto();
  
  public VerkSkonti() {
    super();
  }

  public VerkSkonti(Integer key) {
    super(key);
  }
  
  public VerkSkonti(MsObject parent) {
      this();
      this.setParent(parent);
      
    }

    /**
     * Matches on the stored position number, not the list index; the first match wins and no match
     * leaves the result nil.
     */
    public MsFound detectSkonto(int position){
        MsFound found=new MsFound();
        for (int i=0;i< size();i++){
            if (get(i).getPosition().get()==position){
                found.result(get(i));
                return found;
            }
        }
        return found;
    }
    
    /**
     * Gibt das Skonto der angegebenen Position zurück
     */
    public VerkSkonto getSkonto(int position){
        MsFound found=detectSkonto(position);
        if (found.isNil()){
            return DEFAULT_SKONTO;
        }
        return (VerkSkonto)found.result();
    }

    /**
     * Das Skonto-Datum für eine Zahlungs-Position
     * ergibt sich aus seinem Skonto-Satz und dem übergebenen Datum
     */
    public MsDate getSkontoDatum(int position, MsDate datum){
        // The discount date is the given date plus the entry's days, e.g. a due date plus 14 days.
        return new MsDate(datum.add(getSkonto(position).getTage()));
    }
  
    
    /**
     * Ermittelt den Skonto-Prozentsatz in Abhängigkeit vom angegebenen
     * Datum und dem aktuellen Tagesdatum.
     * Ist kein Skonto anzuwenden, wird der Default-Wert genommen.
     */
    public MsFixedDecimal getSkontoProzent(MsDate faelligkeitsdatum){
        // Positions are tried from 1 to size, so the entries should be numbered 1..n; the first
        // whose date is not yet past today gives the percentage, e.g. 3% at 10 days is chosen
        // before 2% at 30 days.
        for (int i=1;i<size()+1;i++){
             if (Verkauf.getVerkauf().getTagesDatum().beforeOrEquals(getSkontoDatum(i, faelligkeitsdatum))){
                 return getSkonto(i).getProzent();
             }
         }
         return DEFAULT_SKONTO.getProzent();
     }

    public String infoString() {
        return super.infoString();
    }

    public static void main(String[] args) {
        MsObject dummy = new VerkSkonti();
        System.out.println("Dummy: " + dummy.toString());
    }

    public VerkSkonto newItem() {
        // Appends with the next number, so numbering stays 1..n only if no entry was added with an
        // explicit position.
        return newItem(size()+1);
    }

    public VerkSkonto newItem(int position) {
        VerkSkonto s = new VerkSkonto( this.parent() );
        s.setPosition(position);
        this.add(s);
        return s;
    }

    void newMethod() {

    }

}
