/*
 * A collection of sales invoices that builds position lists from its invoices, filters by a number
 * range, creates new invoices and collects a customer's invoices that are due for a dunning
 * notice. The position helpers go through the invoices in order and read each invoice's own
 * positions.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsBoolean;
import beltavia.system.MsCollection;
import beltavia.system.MsObject;
import beltavia.teamwork.komponente.Mitarbeiter;
import beltavia.verkauf.komponente.generated.VerkRechnungenGenerated;

public class VerkRechnungen extends VerkRechnungenGenerated {
    
 public VerkRechnungen() {
    super();
  }

 public VerkRechnungen(Integer key) {
    super(key);
  }
 
 public VerkRechnungen(MsObject parent) {
    super(parent);
  
  }
 
  /**
   * Liefert die jeweils erste Position jeder Rechnung,
   * die Positionen hat.
   */
  public VerkRechnungsPositionen asPositionen(){
      VerkRechnungsPositionen list=new VerkRechnungsPositionen();
      for (int i=0;i<this.size();i++){
          if (!this.get(i).getPositionen().isEmpty())
              list.add(this.get(i).getPositionen().first());
      }
      return list;
  }
  
 /**
  * Liefert die jeweils erste Position jeder Rechnung,
  * die Positionen hat.
  */
 public MsCollection asPositionenOld(){
     MsCollection list=new MsCollection();
     for (int i=0;i<this.size();i++){
         if (!this.get(i).getPositionen().isEmpty())
             list.add(this.get(i).getPositionen().first());
     }
     return list;
 }
 
 
 /**
  * Joins the positions of all invoices in collection order, unlike asPositionen, which takes only
  * the first position of each invoice.
  */
 public VerkRechnungsPositionen getPositionen(){
    VerkRechnungsPositionen list=new VerkRechnungsPositionen();
    for (int i=0;i<this.size();i++){
        list.addAll(this.get(i).getPositionen());
    }
    return list;
 }
 
       
 /**
  * When the filter flag is false, the collection itself is returned rather than a copy; otherwise
  * a new collection holds what getFor returns for the range von to bis.
  */
 public VerkRechnungen getRechnungenFor(VerkNummer von, VerkNummer bis, MsBoolean filter){
   if (!filter.get()) 
     return this;
   VerkRechnungen list=new VerkRechnungen();
   list.addAll(getFor(von, bis));
   return list;
 }
  
  
 public String infoString() {
    return super.infoString();
  }

  public static void main(String[] args) {
    MsObject dummy = new VerkRechnungen();
    System.out.println("Dummy: " + dummy.toString());
  }

  public VerkRechnung newItem(Mitarbeiter mitarbeiter) {
    // The invoice gets this collection's parent as its parent, not the collection itself.
    VerkRechnung rechnung = new VerkRechnung(this.parent());
    rechnung.setSachbearbeiter(mitarbeiter);
    this.add(rechnung);
    return rechnung;
  }
  
  void newMethod(){
    
  }
  
  

  /**
   * Fügt alle offenen Rechnungen eines Kunden hinzu,
   * für die eine neue Mahnung ansteht.
   */
 
 
  public void addAlleMahnRechnungen(VerkKunde kunde, boolean inclusive){
    // Matching invoices are appended to this collection, which is not cleared first.
    VerkRechnungen list=kunde.getVorgänge().getRechnungen();
    for (int i=0;i<list.size();i++){
      VerkRechnung rechnung=list.get(i);
      // An invoice that has already been dunned uses the inclusive flag for its open check and
      // asks its dunning positions about the current level; an invoice that has not been dunned
      // uses the plain open check and its own query.
      if (rechnung.isGemahnt()){
         if (rechnung.isOffen(inclusive) && rechnung.getMahnPositionen().queryNewMahnung(rechnung.getMahnstufe()))
           this.add(rechnung);
      } else {
         if (rechnung.isOffen() && rechnung.queryNewMahnung()){
           this.add(rechnung);
         }
      }
    }
  }


}
