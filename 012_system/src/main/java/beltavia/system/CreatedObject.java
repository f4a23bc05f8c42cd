package beltavia.system;

public class CreatedObject
{
}
