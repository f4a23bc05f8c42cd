package beltavia.system;

public interface ProgressHandler
{
}
