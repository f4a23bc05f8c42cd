package beltavia.system;

public class MsCollection
{
}
