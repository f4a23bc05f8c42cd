/*
 * Holds a collection of ProviBetragProzent scale steps. Copying builds a new collection, appends a
 * copy of each element in index order and returns it, so the result contains new step objects that
 * have no parent and are not registered with the database.
 */
package beltavia.provision.komponente;

import beltavia.system.MsObject;

public class ProviBetragProzente 
    extends beltavia.provision.komponente.generated.ProviBetragProzenteGenerated  {

public ProviBetragProzente() {
    super();}

public ProviBetragProzente( Integer index ) {
    super( index );
}

public ProviBetragProzente(MsObject obj) {
    super(obj);
}

public String infoString() {
        return super.infoString();
}

public static void main(String[] args) {
        ProviBetragProzente dummyObject = 
        new ProviBetragProzente();
        System.out.println("Dummy: " + dummyObject.toString());
}

/**
 * An empty collection yields an empty copy; elements keep their index positions.
 */
public ProviBetragProzente copy() {
	ProviBetragProzente copiedCollection = new ProviBetragProzente();
	for ( int i=0; i<size(); i++ ) {
		copiedCollection.add( get(i).copy() );
	}
	return copiedCollection;
}
void newMethod() {

}

}
