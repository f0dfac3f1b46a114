// Stand-in for kotlinx.coroutines' Job.
package kotlinx.coroutines;

public interface Job {
}
