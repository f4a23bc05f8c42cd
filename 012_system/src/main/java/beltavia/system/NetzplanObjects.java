package beltavia.system;

public class NetzplanObjects
{
}
