package beltavia.system;

public class CreatedObjectMitString
{
}
