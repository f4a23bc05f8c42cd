/*
 * Holds a company's customers, loading each one from the database whenever it is read by index. It
 * provides totals over all customers, filtered and sorted sub-lists, and lookups by customer
 * number or name. It also creates new customers pre-filled from a template customer, and searches
 * for documents of one kind, either for a single customer or for all. Customers with ids 1, 2 and
 * 3 are looked up by id, and getBestimmteKunden leaves them out.
 */
package beltavia.verkauf.komponente;

import beltavia.system.MsAmount;
import beltavia.system.MsDate;
import beltavia.system.MsFound;
import beltavia.system.MsInteger;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.MsSystem;
import beltavia.verkauf.komponente.generated.VerkKundenGenerated;

public class VerkKunden extends VerkKundenGenerated {

   private int UNBESTIMMT;
   public static final int VORBELEGUNG = 2;
   private int FIRMA;

public VerkKunden() {
   super();
}

public VerkKunden(Integer id) {
   super(id);
}

public VerkKunden(MsObject parent) {
   super(parent);
}

public String compareObjectAsString() {
   // Looks up the Sortierfolge for this element type under the parent's object id, so parent()
   // must be set; if none is found the fixed text "(unbestimmt)" is returned.
   beltavia.system.schickimicki.Sortierfolge s = ((MsKomponentenObject)Verkauf.getVerkauf()).getSortierfolgen().getSortierfolge(getElementTyp(),parent().getObjectId());
   if (s != null)
      return s.getAlleElemente();
   else
      return "(unbestimmt)";
}

public VerkKunde get(int index) {
  // Every indexed read goes through here and triggers queryLoadObject, so each loop below loads
  // every customer it touches.
  VerkKunde ek = (VerkKunde)super.elements.get(index);
  MsSystem.getDatabase().queryLoadObject(ek);
  return ek;
}

public  MsInteger getAnzahlOffeneRechnungen() {
   MsInteger result = new MsInteger();
   // Sums over every element, including the customers with ids 1, 2 and 3.
   for (int i=0;i<size();i++) {
      result.add(get(i).getAnzahlOffeneRechnungen());
   }
   return result;
}

public  VerkKunden getBestimmteKunden() {
   // Works on a clone so this collection keeps its members; each remove argument comes from a
   // getter that prints an error and hands back a new empty customer when its id is missing.
   VerkKunden result = (VerkKunden)createClone();
   result.remove(getUnbestimmt());
   result.remove(getVorbelegung());
   result.remove(getFirma());
   return result;
}

public VerkKunde getFirma() {
   // A miss is logged and answered with a new, unsaved customer instead of null, so callers never
   // get null here.
   MsFound fo = detectId(3);
   if (fo.isNil()) {
      MsSystem.printError("wir not found");
      return new VerkKunde();
   }
   VerkKunde firma = (VerkKunde)fo.result();
   MsSystem.getDatabase().queryLoadObject(firma);
   return firma;
}

public MsAmount getGesamtOffen() {
   MsAmount result = new MsAmount();
   for (int i=0;i<size();i++) {
      result.add(get(i).getGesamtOffen());
   }
   return result;
}

public MsAmount getGuthaben() {
   MsAmount result = new MsAmount();
   for (int i=0;i<size();i++) {
      result.add(get(i).getGuthaben());
   }
   return result;
}

public  VerkKunden getKundenSorted() {
   VerkKunden result = getBestimmteKunden();
   // The clone gets this collection's parent, because compareObjectAsString reads parent() to find
   // the sort order.
   result.setParent(parent());
   result.sort();
   return result;
}

public  VerkKunden getKundenSortedBySortierfolge() {
  VerkKunden result = getOhneDefaults();
  result.setParent(parent());
  result.sortBySortierfolge();
  return result;
}

public VerkKunden getMahnKunden() {
   VerkKunden result = new VerkKunden();
   // Starting at index 3 skips the first three elements. If none of the rest qualifies and there
   // are at least four elements, the one at index 3 is added so the list is not empty. For
   // example, with size 5 and no matches the result holds only get(3), while with size 3 it stays
   // empty.
   for (int i=3;i<size();i++) {
      if (get(i).queryShowMahnungen()) result.add(get(i));
   }
   if (result.isEmpty() && size() >= 4) {
      result.add(get(3));
   }
   result.sort();
   return result;
}

public  VerkKunden getOhneDefaults() {
   return getBestimmteKunden();
}

public VerkKunde getUnbestimmt() {
   // Same lookup pattern as getFirma, for id 1.
   MsFound fo = detectId(1);
   if (fo.isNil()) {
      MsSystem.printError("unbestimmter Kunde not found");
      return new VerkKunde();
   }
   VerkKunde unbestimmt = (VerkKunde)fo.result();
   MsSystem.getDatabase().queryLoadObject(unbestimmt);
   return unbestimmt;
}

public VerkKunde getVorbelegung() {
   // Same lookup pattern as getFirma, for id VORBELEGUNG (2).
   MsFound fo = detectId(VORBELEGUNG);
   if (fo.isNil()) {
      MsSystem.printError("Kunde Vorbelegung not found");
      return new VerkKunde();
   }
   VerkKunde vorbelegung = (VerkKunde)fo.result();
   MsSystem.getDatabase().queryLoadObject(vorbelegung);
   return vorbelegung;
}

public VerkKunden getZuMahnenZulässigeKunden() {
   VerkKunden result = new VerkKunden();
   // Same skip-three-and-fallback rule as getMahnKunden, but selects on the stored getQueryMahnen
   // flag rather than queryShowMahnungen.
   for (int i=3;i<size();i++) {
      if (get(i).getQueryMahnen().get()) result.add(get(i));
   }
   if (result.isEmpty() && size() >= 4) {
      result.add(get(3));
   }
   result.sort();
   return result;
}
public String infoString() {
    return super.infoString();
}

public static void main(String[] args) {
    Object dummy = new VerkKunden();
    System.out.println ("Dummy: "+dummy.toString());
}

public VerkKunde newItem() {
   // Each field is read from the template customer, and every getVorbelegung() call repeats the id
   // search and database load. Fields passed through copy() get their own value object, while
   // status, Umsatzsteuer, Zahlungsweise, Währung and Empfänger are set as returned. The new
   // customer is added to this collection before it is returned.
   VerkKunde r_kunde = new VerkKunde (parent());
   r_kunde.setStatus(getVorbelegung().getStatus());
   r_kunde.setUmsatzsteuer(getVorbelegung().getUmsatzsteuer());
   r_kunde.setNummer(getVorbelegung().getNummer().copy());
   r_kunde.setUmsatzsteuerIdNummer(getVorbelegung().getUmsatzsteuerIdNummer().copy());
   r_kunde.setBemerkungen(getVorbelegung().getBemerkungen().copy());
   r_kunde.setZahlungsWeise(getVorbelegung().getZahlungsWeise());
   r_kunde.getSkonto(1).setProzent(getVorbelegung().getSkontoProzent(1).copy());
   r_kunde.getSkonto(1).setTage(getVorbelegung().getSkontoTage(1).copy());
   r_kunde.getSkonto(2).setProzent(getVorbelegung().getSkontoProzent(2).copy());
   r_kunde.getSkonto(2).setTage(getVorbelegung().getSkontoTage(2).copy());
   r_kunde.setZiel(getVorbelegung().getZiel().copy());
   r_kunde.setKreditLimit(getVorbelegung().getKreditLimit().copy());
   r_kunde.setWährung(getVorbelegung().getWährung());
   r_kunde.setQueryMahnen(getVorbelegung().getQueryMahnen().copy());
   r_kunde.setErsterAufschlag(getVorbelegung().getErsterAufschlag().copy());
   r_kunde.setHomepage(getVorbelegung().getHomepage().copy());
   r_kunde.setEmpfänger(getVorbelegung().getEmpfänger());
   add(r_kunde);
   return r_kunde;
}

void newMethod() {

}

public boolean queryNameAlreadyExists(MsString name) {
   for (int i=0;i<size();i++) {
      // Both names pass through Verkauf.formatTheName before a case-insensitive comparison, so
      // names that differ only in letter case after formatting count as duplicates.
      if (Verkauf.formatTheName(get(i).getName().get()).equalsIgnoreCase(Verkauf.formatTheName(name.get()))) return true;
   }
   return false;
}

public MsFound searchForAngebot(VerkKunde k, VerkNummer n, MsString fil, MsString sva) {
   // A default customer means no customer filter: it searches all "verkangebot" documents,
   // otherwise only those in the customer's Vorgänge.
   if (k.isDefaultObject()) {
      return TwPositionenFrames.searchFor(n, fil,sva, "verkangebot");
   }
   else {
      return TwPositionenFrames.searchFor(n, fil, sva, "verkangebot", k.getVorgänge());
   }
}

public MsFound searchForAngebot(VerkNummer n) {
   return TwPositionenFrames.searchFor(n, "verkangebot");
}

public MsFound searchForAuftrag(VerkKunde k, VerkNummer n, MsString fil, MsString sva) {
   if (k.isDefaultObject()) {
      return TwPositionenFrames.searchFor(n,fil,sva,"verkauftrag");
   }
   else {
      return TwPositionenFrames.searchFor(n,fil,sva,"verkauftrag", k.getVorgänge());
   }
}

public MsFound searchForAuftrag(VerkNummer n) {
   return TwPositionenFrames.searchFor(n, "verkauftrag");
}

public MsFound searchForGutschrift(VerkKunde k, VerkNummer n) {
   if (k.isDefaultObject()) {
      return TwPositionenFrames.searchFor(n, "verkgutschrift");
   }
   else {
      return TwPositionenFrames.searchFor(n, "verkgutschrift", k.getVorgänge());
   }
}

public MsFound searchForKundennummer(MsString knr) {
   // Returns the first customer whose number equals knr; if none matches, the MsFound stays empty.
   MsFound result = new MsFound();
   for (int i=0;i<size();i++) {
      if (get(i).getNummer().equals(knr)) {
         result.result(get(i));
         break;
      }
   }
   return result;
}

public MsFound searchForLieferung(VerkKunde k, VerkNummer n) {
   if (k.isDefaultObject()) {
      return TwPositionenFrames.searchFor(n, "verklieferung");
   }
   else {
      return TwPositionenFrames.searchFor(n, "verklieferung", k.getVorgänge());
   }
}

public MsFound searchForRechnung(VerkKunde k, VerkNummer n) {
   if (k.isDefaultObject()) {
      return TwPositionenFrames.searchFor(n, "verkrechnung");
   }
   else {
      return TwPositionenFrames.searchFor(n, "verkrechnung", k.getVorgänge());
   }
}

public MsFound searchForRechnung(VerkNummer n) {
   return TwPositionenFrames.searchFor(n, "verkrechnung");
}

public void updateSelectionStati() {
   // Forwards to every customer and loads each one along the way.
   for (int i=0;i<size();i++) {
      get(i).updateSelectionStati();
   }
}

public void updateSelectionStatiAufträge(MsDate stichTag) {
   for (int i=0;i<size();i++) {
      get(i).getAufträge().updateSelectionStati(stichTag);
   }
}

public void initOffeneBeträge() {
  // Re-initialises the open amounts of every customer's invoices.
  for (int i=0;i<size();i++) {
    get(i).getRechnungen().initOffeneBeträge();
  }
}

}
