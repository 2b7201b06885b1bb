package unnamed

import androidx.lifecycle.ViewModel

// The three view models the navigation host builds for the home screen besides the ledger,
// repeats and categories ones (ContainerFactory kinds 6, 7 and 8). No caller in the build reads a
// member of them yet.

class ReceiptState(@JvmField val container: AppContainer) : ViewModel()

class ReceiptStateHolder(@JvmField val container: AppContainer) : ViewModel()

class EntryRepository(@JvmField val repository: TransactionRepository) : ViewModel()
