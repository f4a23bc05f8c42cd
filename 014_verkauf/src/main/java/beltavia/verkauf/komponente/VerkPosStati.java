package beltavia.verkauf.komponente;

import beltavia.system.MsObject;
import beltavia.verkauf.komponente.generated.VerkPosStatiGenerated;

public class VerkPosStati extends VerkPosStatiGenerated {
  
  /**
   * Index of the active status within the list, which is the first element.
   */
  protected int AKTIV = 0;
  
  /**
   * Standardkonstruktor für die VerkPositionStati.
   * Erzeugt ein Objekt vom Typ VerkPositionStati ohne weitere Initialisierungen
   */
  public VerkPosStati() {
    super();
  }
  public VerkPosStati(Integer id) {
    super(id);
  }
  public VerkPosStati(MsObject parent) {
    super(parent);
  }  
  /**
   * On an empty list a new default status is appended and returned, so this call can change the
   * list.
   */
  public VerkPosStatus getAktiv(){
    VerkPosStatus aktiv;
    if(isEmpty()){
      add(new VerkPosStatus());
      aktiv = last();
    }else {
      // With elements present the entry at AKTIV is returned as is, without checking its content.
      aktiv=get(AKTIV);
    }
    return aktiv;
  }
  /**
   * Rueckgabe des infoString von VerkPositionStati. Erzeugt einen String zur
   * Kurzbeschreibung eines VerkPositionStati
   * 
   * @return String
   */
  public String infoString() {
    return super.infoString();
  }
  public static void main(String[] args) {
    MsObject x = new VerkPosStati();
    System.out.println("Dummy: " + x.toString());
  }
  void newMethod() {
  }
}
