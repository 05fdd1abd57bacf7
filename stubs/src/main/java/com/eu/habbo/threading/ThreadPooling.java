// Emulator stand-in; waitForTasks lets a caller see its tasks done.
package com.eu.habbo.threading;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ThreadPooling {
    private final List<CompletableFuture<Void>> tasks = new ArrayList<>();

    public void run(Runnable task) {
        tasks.add(CompletableFuture.runAsync(task));
    }

    public void waitForTasks() {
        CompletableFuture.allOf(tasks.toArray(new CompletableFuture[0])).join();
        tasks.clear();
    }
}
