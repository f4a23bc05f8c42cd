/*
 * A list of TwnDocument records with filters that each build a new TwnDocuments holding the
 * matching elements. Lookups by reference object delegate to each document's hasBezugsObjekt,
 * queryInIds or getObjectFor. addDocument creates a document under this collection's parent, sets
 * its status from emailSent and attaches any further reference objects.
 */
package beltavia.printengine.komponente;

import beltavia.printengine.komponente.generated.TwnDocumentsGenerated;
import beltavia.system.MsDateRange;
import beltavia.system.MsObject;
import beltavia.system.MsString;
import beltavia.system.NamedObjectId;
import beltavia.system.NamedObjectIds;
import beltavia.system.ObjectId;
import beltavia.system.ObjectIds;

public class TwnDocuments extends TwnDocumentsGenerated {
public TwnDocuments() {}

public TwnDocuments(Integer id)
{
  this();
  this.setId(id);
}

public TwnDocuments(MsObject parent)
{
  this();
  setParent(parent);
}

public static void main(String[] args)
{
  MsObject dummy = new TwnDocuments();
  System.out.println("Dummy: "+dummy.toString());
}

public String infoString()
{
  return super.infoString();
}

/**
 * Case-sensitive substring match; an empty string matches every document, because indexOf("")
 * returns 0.
 */
public TwnDocuments selectBetrifft(String betrifft)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    if (get(i).getBetrifft().get().indexOf(betrifft)>=0)
      docs.add(get(i));
  }
  return docs;
}
public TwnDocuments selectBetrifft(MsString betrifft)
{
  return selectBetrifft(betrifft.get());
}

public TwnDocuments selectDatum(MsDateRange dateRange)
{
  TwnDocuments docs = new TwnDocuments();

// wg Sortierung vom neuesten zum ältesten:
  for (int i=size()-1; i>=0;i--) {
    if (dateRange.dateWithin(get(i).getCreationTime()))
      docs.add(get(i));
  }

  return docs;
}
public TwnDocuments selectKunde(String kunde)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    // Uses the same substring rule as selectBetrifft, so "" matches every document.
    if (get(i).getKunde().get().indexOf(kunde)>=0)
      docs.add(get(i));
  }
  return docs;
}
public TwnDocuments selectStatus(DocumentStatus status)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    // getStatus assigns the default status to documents that have none while they are filtered.
    if (get(i).getStatus().equals(status))
      docs.add(get(i));
  }
  return docs;
}
public TwnDocuments selectTyp(DocumentTyp typ)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    if (get(i).getTyp().equals(typ))
      docs.add(get(i));
  }
  return docs;
}
public TwnDocuments selectUser(TwnUser user)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    if (get(i).getUser().equals(user))
      docs.add(get(i));
  }
  return docs;
}
public TwnDocument searchBetrifft(String betr)
{
  for (int i=0;i<size();i++) {
    // Returns the first subject equal to betr ignoring case, or null if there is none.
    if (get(i).getBetrifft().get().equalsIgnoreCase(betr))
      return get(i);
  }
  return null;
}
public TwnDocument addDocument(boolean emailSent, NamedObjectIds allePartner,
    String filename, ObjectId userId, DocumentTyp typ, ObjectId bezugsObjektId,
    String betrifft, String kunde)
{
  // The document gets this collection's parent, not the collection; the following calls rely on
  // add appending, so that last() is the new document.
  add(new TwnDocument(parent(),userId, filename, typ, bezugsObjektId, betrifft, kunde));
  if (emailSent)
    last().setStatus(MsPrintEngine.getPrintEngine().getDocumentStati().getEmailAbgeschickt());
  else
    last().setStatus(MsPrintEngine.getPrintEngine().getDocumentStati().getPdfErstellt());

  // An empty allePartner list leaves the document on its single reference object.
  last().queryCreateWeitereBezugsObjekte(allePartner);

  return last();
}
public NamedObjectIds asNamedObjectIdsForHasChilds()
{
  NamedObjectIds nios = new NamedObjectIds();
  for (int i=0;i<size();i++) {
    // One entry per index, with the name "true" or "false" as text; for example, document 0 with
    // two further entries gives ("true", 0, "boolean").
    nios.add(new NamedObjectId(""+!get(i).getWeitereBezugsObjekte().isEmpty(), i,"boolean"));
  }
  return nios;
}
public NamedObjectIds getBezugsObjekteAsNamedObjectIds()
{
  NamedObjectIds nios = new NamedObjectIds();
  for (int i=0;i<size();i++) {
    // Names are left empty; only the reference ids matter.
    nios.add(new NamedObjectId("", get(i).getBezugsObjekt()));
  }
  return nios;
}
public TwnDocument getDocumentFor(ObjectId objectId)
{
  for (int i=0;i<size();i++) {

    // Returns the first document in list order that refers to the object, or null if none does.
    if (get(i).hasBezugsObjekt(objectId)) {
      return get(i);
    }
  }
  return null;

}
public TwnDocuments getDocumentsFor(ObjectIds bezugsObjectIds)
{
  TwnDocuments docs = new TwnDocuments();
  for (int i=0;i<size();i++) {
    if (get(i).queryInIds(bezugsObjectIds))
      docs.add(get(i));
  }
  return docs;
}
/** Liefert das zuletzt hinzugefügte Dokument zum Bezugsobjekt.
**/
public String getLastDocumentFor(ObjectId objectId)
{
  // Scans backwards and returns the global path of the highest-index match, or "" if none matches.
  for (int i=size()-1;i>=0;i--) {

    if (get(i).hasBezugsObjekt(objectId)) {
      return get(i).getFilenameWithRootPath();
    }
  }
  return "";

}
  public MsObject getObjectFor(ObjectId objectId) {

  MsObject obj = null;
  {
    for (int i=0;i<size();i++) {
      // Returns the first non-null result in list order, which is either a document or one of its
      // BezugsObjekt entries.
      if ((obj = get(i).getObjectFor(objectId))!=null)
	return obj;
    }
    return null;
  }
}
public boolean hasDocumentFor(ObjectId objectId)
{
  for (int i=0;i<size();i++) {
    if (get(i).hasBezugsObjekt(objectId))
      return true;
  }
  return false;
}
}
