package beltavia.system;

public class ObjectIds
{
}
