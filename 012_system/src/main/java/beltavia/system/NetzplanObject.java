package beltavia.system;

public interface NetzplanObject
{
}
