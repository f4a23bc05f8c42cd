/*
 * Holds the NutzenBogenGruppen of a Komponente, one per MaschinenBogenGruppe, and keeps them in
 * step with changes to those machine sheet groups. initialize rebuilds the whole list. updateWith
 * either rebuilds after Kalkulation.queryInitializeLeiste or applies deletions, new groups and
 * modifications one by one. Each step collects the affected groups in a ChangedBereichsObjects,
 * which is passed on to the Weiterverarbeitung of the Komponente.
 */
package beltavia.kalkulation.komponente;

import beltavia.kalkulation.komponente.generated.BereichObjectsGenerated;
import beltavia.kalkulation.komponente.generated.MaschinenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppeGenerated;
import beltavia.kalkulation.komponente.generated.NutzenBogenGruppenGenerated;
import beltavia.system.MsAbstractCollection;
import beltavia.system.MsFormat;
import beltavia.system.MsKomponentenObject;
import beltavia.system.MsObject;

public class NutzenBogenGruppen extends NutzenBogenGruppenGenerated {

public NutzenBogenGruppen() {
}


public NutzenBogenGruppen( Integer pId ) {
	super( pId );
}


public NutzenBogenGruppen( MsObject pParent ) {

	super( pParent );
	
	((MsKomponentenObject)Kalkulation.getKalkulation()).getDatabase().addObject( this );

}




public static void main( String[] args ) {

	MsObject lObject = new NutzenBogenGruppen();

	System.out.println( new StringBuffer( "Dummy: " ).append( lObject.toString() ).toString() );

}




public String infoString() {

	return super.infoString();

}




public boolean hasAvgs() {

	return false;

}




public NutzenBogenGruppe get( int pIndex ) {
	
	return (NutzenBogenGruppe)getItemsUnsorted().get( pIndex );

}




/**
 * Drops the current groups from the database and creates one per MaschinenBogenGruppe, numbered
 * from 1, so two machine groups give Nummern 1 and 2.
 */
public void initialize() {

	getKalkulation().initAvgListen();
	
	setActive();
	setQueryBestätigt( false );
	removeAlsoFromDatabase();

	for( int i = 0; i < getKomponente().getMaschinenBogenGruppen().size(); i++ ) {

		NutzenBogenGruppe lNutzenBogenGruppe = new NutzenBogenGruppe( this, 
																	  getKomponente().getMaschinenBogenGruppen().get( i ),
																	  i+1 );
		

		// Points the machine group's instances at the new group, the reverse of the source link
		// set in its constructor.
		getKomponente().getMaschinenBogenGruppen().get( i ).getInstances().setNutzenBogenGruppe( lNutzenBogenGruppe );

		add( lNutzenBogenGruppe );

	}

}




public ChangedBereichsObjects delete( MaschinenBogenGruppe pMaschinenBogenGruppe ) {

	ChangedBereichsObjects lChangedBereichsObjects = new ChangedBereichsObjects();

	// Walks from the last index down, so removing an item does not move the indices still to be
	// checked.
	for( int i = getItems().size() - 1; i >= 0; i-- ) {

		if( getNutzenBogenGruppe( i ).getMaschinenBogenGruppe().equals( pMaschinenBogenGruppe ) ) {

			// Recorded and detached from its parent before it leaves the list.
			lChangedBereichsObjects.addDeleted( getNutzenBogenGruppe( i ) );
			
			getNutzenBogenGruppe( i ).noParent();
			
			getItems().remove( getNutzenBogenGruppe( i ) );

		}

	}

	return lChangedBereichsObjects;

}




public NutzenBogenGruppe getNutzenBogenGruppe( int pIndex ) {
	
	return (NutzenBogenGruppe)getItemsUnsorted().get( pIndex );

}




public ChangedBereichsObjectCreated initializeFor( MaschinenBogenGruppe pMaschinenBogenGruppe ) {

	// Numbered with the current size plus one before adding, so it continues the 1-based
	// numbering of initialize().
	NutzenBogenGruppe lNutzenBogenGruppe = new NutzenBogenGruppe( this, pMaschinenBogenGruppe, size()+1 );

	pMaschinenBogenGruppe.getInstances().setNutzenBogenGruppe( lNutzenBogenGruppe );

	add( lNutzenBogenGruppe );

	return new ChangedBereichsObjectCreated( lNutzenBogenGruppe );

}




/**
 * Only groups built from the given machine group are asked; a group counts as modified when its
 * own modifyFor returns true.
 */
public ChangedBereichsObjects modifyFor( MaschinenBogenGruppe pMaschinenBogenGruppe ) {

	ChangedBereichsObjects lChangedBereichsObjects = new ChangedBereichsObjects();

	for( int i = 0; i < size(); i++ ) {

		if( getNutzenBogenGruppe( i ).getMaschinenBogenGruppe().equals( pMaschinenBogenGruppe ) ) {

			if( getNutzenBogenGruppe( i ).modifyFor( pMaschinenBogenGruppe ) ) {

				lChangedBereichsObjects.addModified( getNutzenBogenGruppe( i ) );

			}

		}

	}

	return lChangedBereichsObjects;

}




/**
 * Pairs groups by position, so both collections are expected to hold matching groups in the same
 * order.
 */
public void updateInstances( NutzenBogenGruppen pNutzenBogenGruppen ) {

	for( int i = 0; i < pNutzenBogenGruppen.size(); i++ ) {

		get( i ).updateInstances( pNutzenBogenGruppen.get( i ) );

	}

}




/**
 * A null argument forwards the changes already gathered in changedObjects and marks the query as
 * confirmed. A non-empty argument either rebuilds everything, reporting all items as changed, or
 * applies the changes one by one; an empty one returns before anything is forwarded or cleared.
 */
public void updateWith( ChangedBereichsObjects pChangedBereichsObjects ) {

	setQueryBestätigt( pChangedBereichsObjects == null );

	ChangedBereichsObjects lChanges = new ChangedBereichsObjects();
	
	if( pChangedBereichsObjects == null ) {
		
		lChanges = changedObjects;
	
	} else {

		if( pChangedBereichsObjects.isEmpty() ) {

			return;

		}

		setQueryBestätigt( false );

		if( Kalkulation.queryInitializeLeiste() ) {

			initialize();
			
			lChanges.addAll( getItems() );

		} else {

			updateWith( pChangedBereichsObjects, lChanges );

		}

	}

	getKomponente().getWeiterverarbeitung().updateWith( lChanges );
	
	// Cleared after forwarding so the same changes are not passed on twice.
	changedObjects.removeAll();
	
}




/**
 * Deletions run first so the size()+1 numbering in initializeFor follows the groups that remain;
 * with three groups, one deleted and one added, the new group gets Nummer 3. Modifications run
 * last and also reach the groups just created.
 */
public void updateWith( ChangedBereichsObjects pChangedBereichsObjects, ChangedBereichsObjects pObjects ) {

	BereichObjects lBereichObjects = pChangedBereichsObjects.getDeletedObjects();

	for( int i = lBereichObjects.size() - 1; i >= 0; i-- ) {

		pObjects.addAll( delete( (MaschinenBogenGruppe)lBereichObjects.get( i ) ) );

	}

	lBereichObjects = pChangedBereichsObjects.getNewObjects();

	for( int i = 0; i < lBereichObjects.size(); i++ ) {

		pObjects.add( initializeFor( (MaschinenBogenGruppe)lBereichObjects.get( i ) ) );

	}

	lBereichObjects = pChangedBereichsObjects.getModifiedObjects();

	for( int i = 0; i < lBereichObjects.size(); i++ ) {

		pObjects.addAll( modifyFor( (MaschinenBogenGruppe)lBereichObjects.get( i ) ) );

	}

}


public void exchangeFormat( MsFormat pFormat, ProduktEingabe pProduktEingabe ) {
	
	for( int i = 0; i < size(); i++ ) {
		
		get( i ).exchangeFormat( pFormat, pProduktEingabe );
		
	}

}


/**
 * Expects at least one group; on an empty collection get is asked for index -1.
 */
public NutzenBogenGruppe last() {
	
	return get( size() - 1 );

}


public NutzenBogenGruppe searchFor( ProduktEingabe pProduktEingabe ) {

	for( int i = 0; i < size(); i++ ) {
		
		if( getNutzenBogenGruppe( i ).getMaschinenBogenGruppe().equals( pProduktEingabe ) ) {
		
			return getNutzenBogenGruppe( i );
			
		}
		
	}
	
	return null;

}


/**
 * Returns the first group built from the given machine group, or null when there is none.
 */
public NutzenBogenGruppe searchFor( MaschinenBogenGruppe pMaschinenBogenGruppe ) {

	for( int i = 0; i < size(); i++ ) {
	
		if( getNutzenBogenGruppe( i ).getMaschinenBogenGruppe().equals( pMaschinenBogenGruppe ) ) {
	
			return getNutzenBogenGruppe( i );
	
		}
	
	}

	return null;

}


/**
 * Every group whose source is the given group takes that group's Zielformat as both its format and
 * its Zielformat and is saved to the database.
 */
public void updateFormate( NutzenBogenGruppe pNutzenBogenGruppe ) {
	
	for( int i = 0; i < size(); i++ ) {
	
		if( get( i ).getTheSource().equals( pNutzenBogenGruppe ) ) {
		
			NutzenBogenGruppe lNutzenBogenGruppe = get( i );
	
			lNutzenBogenGruppe.setFormat( pNutzenBogenGruppe.getZielFormat() );
			
			lNutzenBogenGruppe.setZielFormat( pNutzenBogenGruppe.getZielFormat() );
			
			lNutzenBogenGruppe.updateDatabase();
			
		}
		
	}

}


public NutzenBogenGruppe searchNextFor( NutzenBogenGruppe pNutzenBogenGruppe ) {
	// Liefert die NBG, deren Quelle die übergebene NBG ist, sonst die übergebene NBG selbst
	for( int i = 0; i < size(); i++ ) {
		
		if( getNutzenBogenGruppe( i ).getTheSource().equals( pNutzenBogenGruppe ) ) {
		
			return getNutzenBogenGruppe( i );
			
		}
		
	}
	
	return pNutzenBogenGruppe;
	
}

}
