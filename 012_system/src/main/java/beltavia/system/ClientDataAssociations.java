package beltavia.system;

public class ClientDataAssociations
{
}
