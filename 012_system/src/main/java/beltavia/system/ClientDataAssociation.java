package beltavia.system;

public class ClientDataAssociation
{
}
