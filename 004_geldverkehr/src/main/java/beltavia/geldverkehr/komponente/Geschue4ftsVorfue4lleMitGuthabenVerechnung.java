/*
 * A list of elements that can gather, sum and recalculate across its entries.
 * getGuthabenVerrechnungen loads each element from the Geldverkehr database through
 * getMitVerrechnung and merges the per-element GuthabenVerrechnungen into one new collection. The
 * two amount sums and recalcOffenerBetrag read elements through get(i) and do not trigger that
 * database load.
 */
package beltavia.geldverkehr.komponente;

import beltavia.geldverkehr.komponente.generated.Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated;
import beltavia.system.MsAmount;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class Geschue4ftsVorfue4lleMitGuthabenVerechnung extends Geschue4ftsVorfue4lleMitGuthabenVerechnungGenerated {

    public Geschue4ftsVorfue4lleMitGuthabenVerechnung(Integer _id) {
      this();

      setId(_id);
    }

    public Geschue4ftsVorfue4lleMitGuthabenVerechnung() {
      super();
    }

    public Geschue4ftsVorfue4lleMitGuthabenVerechnung(MsObject par) {
      this();

      setParent(par);
    }

    public static void main(String args[]) {
      MsObject d = new Geschue4ftsVorfue4lleMitGuthabenVerechnung();

      System.out.println("Dummy: " + d.toString());
    }

    public String infoString() {
      return super.infoString();
    }

    public GuthabenVerrechnungen getGuthabenVerrechnungen(){
      GuthabenVerrechnungen gvs = new GuthabenVerrechnungen();
      for (int i=0; i<size(); ++i){
        gvs.addAll(getMitVerrechnung(i).getGuthabenVerrechnungen());
      }
      return gvs;
    }

    /**
     * Casts the raw element at index i, has the Geldverkehr database load it in place via
     * queryLoadObject, and returns that same instance. An element of another type throws
     * ClassCastException.
     */
    public AbstractGeschue4ftsVorfallMitGuthabenVerrechnung getMitVerrechnung(int i){
      AbstractGeschue4ftsVorfallMitGuthabenVerrechnung gvv =
          (AbstractGeschue4ftsVorfallMitGuthabenVerrechnung)super.elements.get(i);
      Geldverkehr gv = Geldverkehr.getGeldverkehr();
      ( (MsKomponentenObject) gv).getDatabase().queryLoadObject(gvv);
      return gvv;
    }

    /**
     * Adds each element's getBetrag into a new MsAmount, so an empty list returns the freshly
     * constructed amount.
     */
    public MsAmount getSummeOhneSkonto(){
      MsAmount summe = new MsAmount();
      for (int i=0; i<size(); ++i){
        summe.add(get(i).getBetrag());
      }
      return summe;
    }

    /**
     * Same walk as getSummeOhneSkonto, but over getSkontoBetrag.
     */
    public MsAmount getSummeSkonto(){
      MsAmount summeSkonto = new MsAmount();
      for (int i=0; i<size(); ++i){
        summeSkonto.add(get(i).getSkontoBetrag());
      }
      return summeSkonto;
    }

    /**
     * Delegates to each element in index order.
     */
    public void recalcOffenerBetrag(){
      for (int i=0; i<size(); ++i){
        get(i).recalcOffenerBetrag();
      }
    }
}
