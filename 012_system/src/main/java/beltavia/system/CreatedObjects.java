package beltavia.system;

public class CreatedObjects
{
}
